package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.DeleteUserCocktailUseCase;
import org.koin.core.scope.Scope;

public final class DeleteUserCocktailUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final DeleteUserCocktailUseCaseDefinition INSTANCE = new DeleteUserCocktailUseCaseDefinition();

    public DeleteUserCocktailUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new DeleteUserCocktailUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
