package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import sydelor.SydeLorViewModel;
import domain.shake.LoadIngredientUseCase;
import domain.shake.SaveUserCocktailUseCase;

/**
 * Despite its name, this builds SydeLorViewModel, and AppModuleDefinition registers it under
 * that class with Factory kind.
 */
public final class FavoritesViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final FavoritesViewModelDefinition INSTANCE = new FavoritesViewModelDefinition();

    public FavoritesViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$viewModel");
        t5.e_2.i(parameters, "it");
        return new SydeLorViewModel((LoadIngredientUseCase) scope.get(lb.r_2.a(LoadIngredientUseCase.class), null, null), (SaveUserCocktailUseCase) scope.get(lb.r_2.a(SaveUserCocktailUseCase.class), null, null));
    }
}
