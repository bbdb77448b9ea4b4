/*
 * Builds a DeleteUserIngredientUseCase on each invoke from the IngredientsRepository that the
 * calling scope resolves by type; the parameter holder Koin passes as the second argument is never
 * read.
 */
package di.modules;

import domain.shake.DeleteUserIngredientUseCase;
import domain.shake.IngredientsRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeleteUserIngredientUseCaseDefinition extends Lambda implements Function2 {
    public static final DeleteUserIngredientUseCaseDefinition INSTANCE = new DeleteUserIngredientUseCaseDefinition();

    public DeleteUserIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Throws from scope.get if no IngredientsRepository definition is reachable from this
        // scope.
        return new DeleteUserIngredientUseCase((IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
