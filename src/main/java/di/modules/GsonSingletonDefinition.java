package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

import com.google.gson.GsonBuilder;

public final class GsonSingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final GsonSingletonDefinition INSTANCE = new GsonSingletonDefinition();

    public GsonSingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        Module module = DatabaseModule.appModule;
        // Pretty-printed, with HTML characters left unescaped; every other setting is Gson's default.
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }
}
