package di.modules;

import domain.shake.GetAllIngredientsUseCase;
import domain.IngredientsRepository;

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
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        return new GetAllIngredientsUseCase((IngredientsRepository) scope.a(lb.r_2.a(IngredientsRepository.class), null, null));
    }
}
