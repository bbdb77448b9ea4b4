/*
 * Null-checks the scope and parameter holder that Koin passes, then resolves LoadIngredientUseCase
 * and SaveUserCocktailUseCase by type and passes them, in that order, to a new SydeLorViewModel.
 * The parameters are otherwise unused, so callers pass none.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import sydelor.SydeLorViewModel;
import domain.shake.LoadIngredientUseCase;
import domain.shake.SaveUserCocktailUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Despite its name, this builds SydeLorViewModel, and AppModuleDefinition registers it under
 * that class with Factory kind.
 */
public final class SydeLorViewModelDefinition extends Lambda implements Function2 {
    public static final SydeLorViewModelDefinition INSTANCE = new SydeLorViewModelDefinition();

    public SydeLorViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Either check throws before any lookup; after them, if no definition for one of the two
        // use cases is reachable, scope.get throws instead and no view model is built.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SydeLorViewModel((LoadIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadIngredientUseCase.class), null, null), (SaveUserCocktailUseCase) scope.get(Reflection.getOrCreateKotlinClass(SaveUserCocktailUseCase.class), null, null));
    }
}
