package di.modules;

import app.ingredient.viewmodel.IngredientViewModel;
import domain.shake.AddIngredientToBarUseCase;
import domain.shake.CocktailsWithIngredientUseCase;
import domain.shake.DeleteUserIngredientUseCase;
import domain.shake.LoadIngredientUseCase;
import domain.shake.RemoveIngredientFromBarUseCase;
import domain.shake.UpdateCocktailsBarUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IngredientViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final IngredientViewModelDefinition INSTANCE = new IngredientViewModelDefinition();

    public IngredientViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The caller supplies the ingredient id at parameter index 0.
        String ingredientId = (String) parameters.elementAt(0, lb.r_2.a(String.class));
        return new IngredientViewModel(ingredientId,
                (CocktailsWithIngredientUseCase) scope.get(lb.r_2.a(CocktailsWithIngredientUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(lb.r_2.a(LoadIngredientUseCase.class), null, null),
                (AddIngredientToBarUseCase) scope.get(lb.r_2.a(AddIngredientToBarUseCase.class), null, null),
                (RemoveIngredientFromBarUseCase) scope.get(lb.r_2.a(RemoveIngredientFromBarUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(lb.r_2.a(LoadIngredientUseCase.class), null, null),
                (UpdateCocktailsBarUseCase) scope.get(lb.r_2.a(UpdateCocktailsBarUseCase.class), null, null),
                (DeleteUserIngredientUseCase) scope.get(lb.r_2.a(DeleteUserIngredientUseCase.class), null, null));
    }
}
