package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.addingredient.coroutines.AddIngredientViewModel;
import domain.shake.SaveUserIngredientUseCase;

/**
 * Builds AddIngredientViewModel, not a drink type, and is registered under AddIngredientViewModel
 * in AppModuleDefinition.
 */
public final class DrinkViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final DrinkViewModelDefinition INSTANCE = new DrinkViewModelDefinition();

    public DrinkViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$viewModel");
        t5.e_2.i(parameters, "it");
        return new AddIngredientViewModel((SaveUserIngredientUseCase) scope.get(lb.r_2.a(SaveUserIngredientUseCase.class), null, null));
    }
}
