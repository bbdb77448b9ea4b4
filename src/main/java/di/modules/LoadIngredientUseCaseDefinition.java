package di.modules;

import domain.shake.IngredientsRepository;
import domain.shake.LoadIngredientUseCase;
import org.koin.core.scope.Scope;

public final class LoadIngredientUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final LoadIngredientUseCaseDefinition INSTANCE = new LoadIngredientUseCaseDefinition();

    public LoadIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new LoadIngredientUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
