package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientsRepository;

/**
 * Builds GetAllIngredientsUseCase over IngredientsRepository; ParamViewModelDefinition also
 * requests it for IngredientSearchViewModel.
 */
public final class MapperFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final MapperFactoryDefinition INSTANCE = new MapperFactoryDefinition();

    public MapperFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new GetAllIngredientsUseCase((IngredientsRepository) scope.get(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
