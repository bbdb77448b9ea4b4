/*
 * Each invoke resolves IngredientsRepository from the scope and returns a new
 * LoadIngredientUseCase over it; IngredientViewModelDefinition and SydeLorViewModelDefinition both
 * request this type.
 */
package di.modules;

import domain.shake.IngredientsRepository;
import domain.shake.LoadIngredientUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoadIngredientUseCaseDefinition extends Lambda implements Function2 {
    public static final LoadIngredientUseCaseDefinition INSTANCE = new LoadIngredientUseCaseDefinition();

    public LoadIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The second argument, the call parameters, is never read.
        return new LoadIngredientUseCase((IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
