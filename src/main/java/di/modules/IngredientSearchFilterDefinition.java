/*
 * Supplies IngredientSearchFilter, which holds no state and which ShakeViewModelDefinition
 * requests; invoke checks its two arguments for null and then ignores them.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import domain.shake.IngredientSearchFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientSearchFilterDefinition extends Lambda implements Function2 {
    public static final IngredientSearchFilterDefinition INSTANCE = new IngredientSearchFilterDefinition();

    public IngredientSearchFilterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // These checks are the only way invoke can fail, since the filter's constructor takes
        // nothing.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs no other entries, and a fresh filter is constructed on every call to j.
        return new IngredientSearchFilter();
    }
}
