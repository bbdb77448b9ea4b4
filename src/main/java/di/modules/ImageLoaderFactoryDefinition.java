package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import ui.imageloading.GlideImageLoader;

public final class ImageLoaderFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final ImageLoaderFactoryDefinition INSTANCE = new ImageLoaderFactoryDefinition();

    public ImageLoaderFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        // Returns the GlideImageLoader implementation, which AppModuleDefinition registers under
        // ImageLoader with Factory kind.
        return new GlideImageLoader((Context) scope.get(lb.r_2.a(Context.class), null, null));
    }
}
