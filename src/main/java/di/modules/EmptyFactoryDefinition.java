package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.IngredientSearchFilter;

public final class EmptyFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final EmptyFactoryDefinition INSTANCE = new EmptyFactoryDefinition();

    public EmptyFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        // Needs no other entries, and a fresh filter is constructed on every call to j.
        return new IngredientSearchFilter();
    }
}
