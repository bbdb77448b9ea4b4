package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.BarCocktailsUseCase;

public final class SimpleFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final SimpleFactoryDefinition INSTANCE = new SimpleFactoryDefinition();

    public SimpleFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        // BarCocktailsUseCase takes no dependencies, and a new instance is made on each call.
        return new BarCocktailsUseCase();
    }
}
