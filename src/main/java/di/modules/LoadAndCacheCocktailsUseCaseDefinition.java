/*
 * Each invoke takes the CocktailsRepository that the scope resolves by type and returns a new
 * LoadAndCacheCocktailsUseCase around it; the parameter holder is not read.
 * ShakeViewModelDefinition requests this use case as its second constructor argument.
 */
package di.modules;

import domain.shake.LoadAndCacheCocktailsUseCase;
import domain.shake.CocktailsRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds LoadAndCacheCocktailsUseCase over the Singleton-kind CocktailsRepository.
 */
public final class LoadAndCacheCocktailsUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared object serves every lookup.
     */
    public static final LoadAndCacheCocktailsUseCaseDefinition INSTANCE = new LoadAndCacheCocktailsUseCaseDefinition();

    public LoadAndCacheCocktailsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new LoadAndCacheCocktailsUseCase((CocktailsRepository) scope.get(Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, null));
    }
}
