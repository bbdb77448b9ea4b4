/*
 * Returns a new LoadAndCacheIngredientsUseCase built over the IngredientsRepository resolved from
 * the scope, after checking that neither argument Koin passes is null. ShakeViewModelDefinition
 * requests it as its third constructor argument, right after the cocktail counterpart.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.LoadAndCacheIngredientsUseCase;
import domain.shake.IngredientsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds IngredientRepository (singular) over the Singleton-kind IngredientsRepository (plural);
 * these are two different types.
 */
public final class LoadAndCacheIngredientsUseCaseDefinition extends Lambda implements Function2 {
    public static final LoadAndCacheIngredientsUseCaseDefinition INSTANCE = new LoadAndCacheIngredientsUseCaseDefinition();

    public LoadAndCacheIngredientsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Either check throws before any lookup; the parameter holder is not used beyond this, so
        // callers need pass no parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LoadAndCacheIngredientsUseCase((IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
