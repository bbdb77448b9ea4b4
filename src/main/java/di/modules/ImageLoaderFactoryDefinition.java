/*
 * Koin factory builder that resolves the Android Context from the scope and wraps it in a new
 * GlideImageLoader; AppModuleDefinition registers it under the ImageLoader type with Factory kind,
 * so each lookup builds a new loader.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import ui.imageloading.GlideImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactoryDefinition extends Lambda implements Function2 {
    public static final ImageLoaderFactoryDefinition INSTANCE = new ImageLoaderFactoryDefinition();

    public ImageLoaderFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Throws if the scope has no Context definition; the lookup parameters are not used.
        return new GlideImageLoader((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
