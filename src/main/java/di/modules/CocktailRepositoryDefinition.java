package di.modules;

import domain.shake.CocktailsRepository;
import org.koin.core.scope.Scope;

/**
 * Builds LoadAndCacheCocktailsUseCase over the Singleton-kind CocktailsRepository.
 */
public final class CocktailRepositoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final CocktailRepositoryDefinition INSTANCE = new CocktailRepositoryDefinition();

    public CocktailRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new domain.shake.LoadAndCacheCocktailsUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
