package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.GetAllCocktailsUseCase;
import org.koin.core.scope.Scope;

public final class GetAllCocktailsUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final GetAllCocktailsUseCaseDefinition INSTANCE = new GetAllCocktailsUseCaseDefinition();

    public GetAllCocktailsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new GetAllCocktailsUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
