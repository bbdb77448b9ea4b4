/*
 * Koin single builder for the app's Gson: it checks its two arguments, ignores the lookup
 * parameters and returns a newly configured Gson, which the singleton registration in
 * AppModuleDefinition keeps as the one shared instance.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GsonSingletonDefinition extends Lambda implements Function2 {
    public static final GsonSingletonDefinition INSTANCE = new GsonSingletonDefinition();

    public GsonSingletonDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // A null scope or parameter holder fails here, before Gson is built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Module module = DatabaseModule.appModule;
        // Pretty-printed, with HTML characters left unescaped; every other setting is Gson's default.
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }
}
