package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.BarCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientSearchFilter;
import u9.IngredientViewModel;

/**
 * Builds IngredientSearchViewModel; it is the only definition here that reads caller parameters.
 */
public final class ParamViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final ParamViewModelDefinition INSTANCE = new ParamViewModelDefinition();

    public ParamViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$viewModel");
        t5.e_2.i(parameters, "<name for destructuring parameter 0>");
        // The caller must supply a String at parameter index 0, which becomes the view model's
        // first constructor argument.
        String str = (String) parameters.elementAt(0, lb.r_2.a(String.class));
        return new IngredientViewModel(str, (GetAllIngredientsUseCase) scope.get(lb.r_2.a(GetAllIngredientsUseCase.class), null, null), (BarCocktailsUseCase) scope.get(lb.r_2.a(BarCocktailsUseCase.class), null, null), (IngredientSearchFilter) scope.get(lb.r_2.a(IngredientSearchFilter.class), null, null));
    }
}
