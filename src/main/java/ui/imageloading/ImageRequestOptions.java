/*
 * A RequestOptions subclass whose overrides each call the same RequestOptions method and cast the
 * result back to ImageRequestOptions, so chained option calls keep this type.
 * ImageRequestManager.setRequestOptions tests for this type and converts any other options into it
 * through applyOptions. No override changes the values passed to super or the object it returns.
 */
package ui.imageloading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options type that {@link ImageRequestManager} uses to tell its own options
 * apart from other options.
 */
public final class ImageRequestOptions extends RequestOptions {
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        // Takes options of any BaseRequestOptions subtype, not only this one; the returned object
        // is still cast to this class.
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions clone() {
        // Relies on super.clone keeping the receiver's runtime class, or this cast throws
        // ClassCastException.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    public ImageRequestOptions lock() {
        // The result is cast to this class like the others, so a locked instance still passes the
        // instanceof test in ImageRequestManager.setRequestOptions.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
        // Generic in Y, so the value must match the Option's type at compile time.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Typed entry to super.apply. ImageRequestManager.setRequestOptions uses it to copy foreign options into this
     * type.
     */
    public ImageRequestOptions applyOptions(BaseRequestOptions<?> options) {
        // Same super call as apply above, under a name that ImageRequestManager calls on a newly
        // constructed instance, so the incoming options end up on an object of this type.
        return (ImageRequestOptions) super.apply(options);
    }
}
