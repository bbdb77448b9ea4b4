package di.modules;

import domain.shake.IngredientRepository;
import domain.IngredientsRepository;

/**
 * Builds IngredientRepository (singular) over the Singleton-kind IngredientsRepository (plural);
 * these are two different types.
 */
public final class FactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final FactoryDefinition INSTANCE = new FactoryDefinition();

    public FactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new IngredientRepository((IngredientsRepository) scope.a(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
