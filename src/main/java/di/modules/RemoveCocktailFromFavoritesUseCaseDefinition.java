package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import org.koin.core.scope.Scope;

public final class RemoveCocktailFromFavoritesUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final RemoveCocktailFromFavoritesUseCaseDefinition INSTANCE = new RemoveCocktailFromFavoritesUseCaseDefinition();

    public RemoveCocktailFromFavoritesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new RemoveCocktailFromFavoritesUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
