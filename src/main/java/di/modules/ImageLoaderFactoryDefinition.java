package di.modules;

import android.content.Context;
import ui.imageloading.GlideImageLoader;

public final class ImageLoaderFactoryDefinition extends lb.k_2 implements kb.p_2 {
    public static final ImageLoaderFactoryDefinition INSTANCE = new ImageLoaderFactoryDefinition();

    public ImageLoaderFactoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$factory");
        t5.e_2.i(parameters, "it");
        // Returns the GlideImageLoader implementation, which AppModuleDefinition registers under
        // ImageLoader with Factory kind.
        return new GlideImageLoader((Context) scope.a(lb.r_2.a(Context.class), null, null));
    }
}
