/*
 * Builds an IngredientViewModel for one ingredient. The id comes from the parameters the caller
 * passes with the request, and the use-case arguments are resolved by type from the scope.
 * Argument order must match the view model's constructor exactly.
 */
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IngredientViewModelDefinition extends Lambda implements Function2 {
    public static final IngredientViewModelDefinition INSTANCE = new IngredientViewModelDefinition();

    public IngredientViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The caller supplies the ingredient id at parameter index 0.
        String ingredientId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The id goes first, then seven use-case arguments, each fetched by type in its own
        // scope.get call; one missing definition throws and stops construction before the view
        // model exists.
        return new IngredientViewModel(ingredientId,
                (CocktailsWithIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(CocktailsWithIngredientUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadIngredientUseCase.class), null, null),
                (AddIngredientToBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddIngredientToBarUseCase.class), null, null),
                (RemoveIngredientFromBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveIngredientFromBarUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadIngredientUseCase.class), null, null),
                (UpdateCocktailsBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateCocktailsBarUseCase.class), null, null),
                (DeleteUserIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteUserIngredientUseCase.class), null, null));
    }
}
