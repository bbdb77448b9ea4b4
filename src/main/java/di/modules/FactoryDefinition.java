package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.LoadAndCacheIngredientsUseCase;
import domain.shake.IngredientsRepository;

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
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new LoadAndCacheIngredientsUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
