package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.LoadCocktailUseCase;
import org.koin.core.scope.Scope;

public final class LoadCocktailUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final LoadCocktailUseCaseDefinition INSTANCE = new LoadCocktailUseCaseDefinition();

    public LoadCocktailUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new LoadCocktailUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
