/*
 * Gives Koin a two-argument builder that resolves CocktailsRepository from the calling scope and
 * wraps it in a new DeleteUserCocktailUseCase on each invoke; the second argument, the call
 * parameters, is ignored.
 */
package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.DeleteUserCocktailUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeleteUserCocktailUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves every lookup.
     */
    public static final DeleteUserCocktailUseCaseDefinition INSTANCE = new DeleteUserCocktailUseCaseDefinition();

    public DeleteUserCocktailUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new DeleteUserCocktailUseCase((CocktailsRepository) scope.get(Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, null));
    }
}
