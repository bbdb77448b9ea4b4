package di.modules;

import domain.shake.DeleteUserIngredientUseCase;
import domain.shake.IngredientsRepository;
import org.koin.core.scope.Scope;

public final class DeleteUserIngredientUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final DeleteUserIngredientUseCaseDefinition INSTANCE = new DeleteUserIngredientUseCaseDefinition();

    public DeleteUserIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new DeleteUserIngredientUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
