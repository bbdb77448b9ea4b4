package ui.imageloading;

import android.graphics.drawable.Drawable;

import b2.l_2;

import com.bumptech.glide.Priority;

import i2.k_2;

/**
 * Options type that {@link ImageRequestManager} uses to tell its own options
 * apart from other options.
 */
public final class ImageRequestOptions extends r2.g_2 {
    /**
     * Each override narrows the return type so chained calls stay ImageRequestOptions. A cast
     * fails with ClassCastException if super returns another type.
     */
    @Override
    public r2.a_2 a(r2.a_2 options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public r2.a_2 b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public r2.a_2 c_5() {
        return (ImageRequestOptions) super.c_5();
    }

    @Override
    public Object clone() {
        // clone goes through c_5, so it returns the same type as c_5.
        return (ImageRequestOptions) super.c_5();
    }

    @Override
    public r2.a_2 d(Class resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @Override
    public r2.a_2 e(l_2 cacheStrategy) {
        return (ImageRequestOptions) super.e(cacheStrategy);
    }

    @Override
    public r2.a_2 g(k_2 strategy) {
        return (ImageRequestOptions) super.g(strategy);
    }

    @Override
    public r2.a_2 i() {
        // Unlike the other overrides, this sets F on this instance and returns it without calling
        // super.
        F = true;
        return this;
    }

    @Override
    public r2.a_2 j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public r2.a_2 k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public r2.a_2 l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public r2.a_2 n(int width, int height) {
        return (ImageRequestOptions) super.n(width, height);
    }

    @Override
    public r2.a_2 o(Drawable drawable) {
        return (ImageRequestOptions) super.o(drawable);
    }

    @Override
    public r2.a_2 p(Priority priority) {
        return (ImageRequestOptions) super.p(priority);
    }

    @Override
    public r2.a_2 r(z1.g_2 option, Object value) {
        return (ImageRequestOptions) super.r(option, value);
    }

    @Override
    public r2.a_2 s(z1.f_2 key) {
        return (ImageRequestOptions) super.s(key);
    }

    @Override
    public r2.a_2 t(boolean flag) {
        return (ImageRequestOptions) super.t(flag);
    }

    @Override
    public r2.a_2 w(boolean flag) {
        return (ImageRequestOptions) super.w(flag);
    }

    /**
     * Typed entry to super.a. ImageRequestManager.s uses it to copy foreign options into this
     * type.
     */
    public ImageRequestOptions applyOptions(r2.a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }
}
