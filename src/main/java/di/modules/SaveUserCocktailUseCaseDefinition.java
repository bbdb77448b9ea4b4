package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.SaveUserCocktailUseCase;
import org.koin.core.scope.Scope;

public final class SaveUserCocktailUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final SaveUserCocktailUseCaseDefinition INSTANCE = new SaveUserCocktailUseCaseDefinition();

    public SaveUserCocktailUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new SaveUserCocktailUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null));
    }
}
