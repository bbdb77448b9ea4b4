package di.modules;

import app.cocktail.viewmodel.CocktailViewModel;
import domain.shake.DeleteUserCocktailUseCase;
import domain.shake.LoadCocktailUseCase;
import domain.shake.LoadIngredientUseCase;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import domain.shake.SydeLorToFavoritesUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CocktailViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final CocktailViewModelDefinition INSTANCE = new CocktailViewModelDefinition();

    public CocktailViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The caller supplies the cocktail id at parameter index 0.
        String cocktailId = (String) parameters.elementAt(0, lb.r_2.a(String.class));
        return new CocktailViewModel(cocktailId,
                (LoadCocktailUseCase) scope.get(lb.r_2.a(LoadCocktailUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(lb.r_2.a(LoadIngredientUseCase.class), null, null),
                (DeleteUserCocktailUseCase) scope.get(lb.r_2.a(DeleteUserCocktailUseCase.class), null, null),
                (SydeLorToFavoritesUseCase) scope.get(lb.r_2.a(SydeLorToFavoritesUseCase.class), null, null),
                (RemoveCocktailFromFavoritesUseCase) scope.get(lb.r_2.a(RemoveCocktailFromFavoritesUseCase.class), null, null));
    }
}
