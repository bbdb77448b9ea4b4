/*
 * A Koin definition that builds a new AddIngredientViewModel on each call and resolves its
 * SaveUserIngredientUseCase from the given scope.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.addingredient.coroutines.AddIngredientViewModel;
import domain.shake.SaveUserIngredientUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds AddIngredientViewModel, not a drink type, and is registered under AddIngredientViewModel
 * in AppModuleDefinition.
 */
public final class AddIngredientViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance suffices because invoke keeps nothing between calls.
     */
    public static final AddIngredientViewModelDefinition INSTANCE = new AddIngredientViewModelDefinition();

    public AddIngredientViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both arguments are null-checked, but parameters is never read, so values passed at
        // injection time are ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The use case is resolved with no qualifier or parameters; if none is defined, Koin
        // throws and no view model is built.
        return new AddIngredientViewModel((SaveUserIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(SaveUserIngredientUseCase.class), null, null));
    }
}
