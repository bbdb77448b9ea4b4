package di.modules;

import domain.shake.BarCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientSearchFilter;
import ingredientsearch.IngredientSearchViewModel;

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
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$viewModel");
        t5.e_2.i(parameters, "<name for destructuring parameter 0>");
        // The caller must supply a String at parameter index 0, which becomes the view model's
        // first constructor argument.
        String str = (String) parameters.a(0, lb.r_2.a(String.class));
        return new IngredientSearchViewModel(str, (GetAllIngredientsUseCase) scope.a(lb.r_2.a(GetAllIngredientsUseCase.class), null, null), (BarCocktailsUseCase) scope.a(lb.r_2.a(BarCocktailsUseCase.class), null, null), (IngredientSearchFilter) scope.a(lb.r_2.a(IngredientSearchFilter.class), null, null));
    }
}
