package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.IngredientsRepository;
import domain.shake.RemoveIngredientFromBarUseCase;

/**
 * Builds RemoveIngredientFromBarUseCase over the same IngredientsRepository that
 * RecipeFactoryDefinition uses for AddIngredientToBarUseCase.
 */
public final class RepositoryFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final RepositoryFactoryDefinition INSTANCE = new RepositoryFactoryDefinition();

    public RepositoryFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new RemoveIngredientFromBarUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
