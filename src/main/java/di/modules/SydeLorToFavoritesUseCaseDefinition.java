/*
 * Each invoke resolves CocktailsRepository from the scope and returns a new
 * SydeLorToFavoritesUseCase over it; ShakeViewModelDefinition places it just before
 * RemoveCocktailFromFavoritesUseCase.
 */
package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.SydeLorToFavoritesUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SydeLorToFavoritesUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves every lookup.
     */
    public static final SydeLorToFavoritesUseCaseDefinition INSTANCE = new SydeLorToFavoritesUseCaseDefinition();

    public SydeLorToFavoritesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The parameter holder, the second argument, is never read.
        return new SydeLorToFavoritesUseCase((CocktailsRepository) scope.get(Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, null));
    }
}
