package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.SydeLorToFavoritesUseCase;
import org.koin.core.scope.Scope;

public final class SydeLorToFavoritesUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final SydeLorToFavoritesUseCaseDefinition INSTANCE = new SydeLorToFavoritesUseCaseDefinition();

    public SydeLorToFavoritesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new SydeLorToFavoritesUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
