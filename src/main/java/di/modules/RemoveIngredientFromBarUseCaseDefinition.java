/*
 * After null-checking the scope and the parameter holder, invoke resolves IngredientsRepository by
 * type and returns a new RemoveIngredientFromBarUseCase over it. IngredientViewModelDefinition and
 * ShakeViewModelDefinition both request this use case, and each places it directly after
 * AddIngredientToBarUseCase in its constructor call.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.IngredientsRepository;
import domain.shake.RemoveIngredientFromBarUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds RemoveIngredientFromBarUseCase over the same IngredientsRepository that
 * AddIngredientToBarUseCaseDefinition uses for AddIngredientToBarUseCase.
 */
public final class RemoveIngredientFromBarUseCaseDefinition extends Lambda implements Function2 {
    public static final RemoveIngredientFromBarUseCaseDefinition INSTANCE = new RemoveIngredientFromBarUseCaseDefinition();

    public RemoveIngredientFromBarUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Either check throws before the lookup; beyond this the parameters are unused, so callers
        // pass none.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RemoveIngredientFromBarUseCase((IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
