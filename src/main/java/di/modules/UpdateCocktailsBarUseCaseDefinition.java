package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.IngredientsRepository;
import domain.shake.UpdateCocktailsBarUseCase;
import org.koin.core.scope.Scope;

public final class UpdateCocktailsBarUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final UpdateCocktailsBarUseCaseDefinition INSTANCE = new UpdateCocktailsBarUseCaseDefinition();

    public UpdateCocktailsBarUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new UpdateCocktailsBarUseCase((CocktailsRepository) scope.get(lb.r_2.a(CocktailsRepository.class), null, null), (IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
