/*
 * A Koin definition that answers every request with a new BarCocktailsUseCase after null-checking
 * its scope and parameters.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.BarCocktailsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BarCocktailsUseCaseDefinition extends Lambda implements Function2 {
    /**
     * A shared stateless instance, usable as the definition function itself.
     */
    public static final BarCocktailsUseCaseDefinition INSTANCE = new BarCocktailsUseCaseDefinition();

    public BarCocktailsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Neither checked argument is used afterwards; the checks only make null arguments throw
        // NullPointerException.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BarCocktailsUseCase takes no dependencies, and a new instance is made on each call.
        return new BarCocktailsUseCase();
    }
}
