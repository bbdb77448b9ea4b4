package ui.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b2.l_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i2.k_2;

/**
 * Used to differentiate callers - see {@link ImageRequestManager}.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * ImageRequestManager.l builds these, so every builder from that manager carries this type.
     */
    public ImageRequestBuilder(Glide glide,
            RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder E(Integer resourceId) {
        return (ImageRequestBuilder) super.E(resourceId);
    }

    @Override
    public RequestBuilder F(Object model) {
        // Delegates to G rather than super.F and narrows the result.
        return (ImageRequestBuilder<TranscodeType>) G(model);
    }

    @Override
    public r2.a_2 a(r2.a_2 options) {
        // Routes through super.y_3, not super.a, so options passed to a take y_3's path.
        return (ImageRequestBuilder) super.y_3(options);
    }

    @Override
    public r2.a_2 d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public r2.a_2 e(l_2 cacheStrategy) {
        return (ImageRequestBuilder) super.e(cacheStrategy);
    }

    @Override
    public r2.a_2 f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public r2.a_2 g(k_2 strategy) {
        return (ImageRequestBuilder) super.g(strategy);
    }

    @Override
    public r2.a_2 i() {
        // Sets F directly and returns this without delegating, as ImageRequestOptions.i does.
        F = true;
        return this;
    }

    @Override
    public r2.a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public r2.a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public r2.a_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public r2.a_2 n(int width, int height) {
        return (ImageRequestBuilder) super.n(width, height);
    }

    @Override
    public r2.a_2 o(Drawable drawable) {
        return (ImageRequestBuilder) super.o(drawable);
    }

    @Override
    public r2.a_2 p(Priority priority) {
        return (ImageRequestBuilder) super.p(priority);
    }

    @Override
    public r2.a_2 r(z1.g_2 option, Object value) {
        return (ImageRequestBuilder) super.r(option, value);
    }

    @Override
    public r2.a_2 s(z1.f_2 key) {
        return (ImageRequestBuilder) super.s(key);
    }

    @Override
    public r2.a_2 t(boolean flag) {
        return (ImageRequestBuilder) super.t(flag);
    }

    @Override
    public r2.a_2 w(boolean flag) {
        return (ImageRequestBuilder) super.w(flag);
    }

    @Override
    public RequestBuilder x(r2.f_2 listener) {
        // Each override casts super's result. A cast fails with ClassCastException if super
        // returns a builder of another type.
        return (ImageRequestBuilder) super.x(listener);
    }

    @Override
    public RequestBuilder y_3(r2.a_2 options) {
        return (ImageRequestBuilder) super.y_3(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c_5() {
        return (ImageRequestBuilder) super.c_5();
    }

    @Override
    public Object clone() {
        // Goes through c_5, so a clone is also an ImageRequestBuilder.
        return c_5();
    }
}
