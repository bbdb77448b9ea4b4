/*
 * Koin builder for the select-ingredient IngredientViewModel: it takes the first lookup parameter
 * as a String and resolves GetAllIngredientsUseCase, BarCocktailsUseCase and
 * IngredientSearchFilter from the scope, passing all four to the constructor in that order.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.BarCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientSearchFilter;
import com.aldetia.shaker.presentation.selectingredient.viewmodel.IngredientViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ParamViewModelDefinition extends Lambda implements Function2 {
    public static final ParamViewModelDefinition INSTANCE = new ParamViewModelDefinition();

    public ParamViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // elementAt(0, ...) reads the first lookup parameter; a lookup made with no parameters, or
        // whose first parameter is not a String, fails here.
        String str = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The three use cases are registered with Factory kind, so each view model built here gets
        // new instances rather than shared ones.
        return new IngredientViewModel(str, (GetAllIngredientsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAllIngredientsUseCase.class), null, null), (BarCocktailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(BarCocktailsUseCase.class), null, null), (IngredientSearchFilter) scope.get(Reflection.getOrCreateKotlinClass(IngredientSearchFilter.class), null, null));
    }
}
