/*
 * Each invoke checks that neither the scope nor the parameter holder is null. It then resolves
 * IngredientsRepository by type and returns a new GetAllIngredientsUseCase over it.
 * ShakeViewModelDefinition also requests this type, as its twelfth constructor argument.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds GetAllIngredientsUseCase over IngredientsRepository; ParamViewModelDefinition also
 * requests it for IngredientSearchViewModel.
 */
public final class GetAllIngredientsUseCaseDefinition extends Lambda implements Function2 {
    public static final GetAllIngredientsUseCaseDefinition INSTANCE = new GetAllIngredientsUseCaseDefinition();

    public GetAllIngredientsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // These checks throw before any lookup; the parameters are otherwise unused, so callers
        // need pass none.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new GetAllIngredientsUseCase((IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
