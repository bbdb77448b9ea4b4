package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.AddIngredientToBarUseCase;
import domain.shake.IngredientsRepository;

/**
 * Builds AddIngredientToBarUseCase over IngredientsRepository; the class name does not reflect the
 * built type.
 */
public final class RecipeFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final RecipeFactoryDefinition INSTANCE = new RecipeFactoryDefinition();

    public RecipeFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new AddIngredientToBarUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
