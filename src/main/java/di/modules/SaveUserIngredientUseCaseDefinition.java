package di.modules;

import domain.shake.IngredientsRepository;
import domain.shake.SaveUserIngredientUseCase;
import org.koin.core.scope.Scope;

public final class SaveUserIngredientUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final SaveUserIngredientUseCaseDefinition INSTANCE = new SaveUserIngredientUseCaseDefinition();

    public SaveUserIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new SaveUserIngredientUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
