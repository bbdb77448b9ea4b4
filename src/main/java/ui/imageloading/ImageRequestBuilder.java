/*
 * A RequestBuilder whose chainable methods are overridden only to narrow their return type to
 * ImageRequestBuilder, so a chain started from ImageRequestManager keeps this type through each
 * step. Each override calls the same method on super and casts the result. This works only while
 * super returns this builder or a copy with the same runtime class. ImageRequestManager.as creates
 * instances, and its load, asBitmap and asDrawable overrides depend on that.
 */
package ui.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Used to differentiate callers - see {@link ImageRequestManager}.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public ImageRequestBuilder(Glide glide,
            RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Receives the resourceClass given to ImageRequestManager.as, together with that manager's
        // glide and context.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Reached from ImageRequestManager.load(Integer) after asDrawable, so resource-id loads
        // stay typed as ImageRequestBuilder.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        // Reached from ImageRequestManager.load(Object) after asDrawable.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        // Casts like this one are raw, so only the ImageRequestBuilder class is checked at run
        // time, not the TranscodeType argument.
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> lock() {
        return (ImageRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // Generic in Y, so the value must match the Option's type at compile time.
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (ImageRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (ImageRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Accepts listeners typed to TranscodeType; raw listeners such as PlaceholderListener
        // compile only with an unchecked warning.
        return (ImageRequestBuilder) super.listener(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Accepts options of any BaseRequestOptions subtype, ImageRequestOptions or not; the
        // result is still cast to this builder type.
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Relies on super.clone keeping the receiver's runtime class; a copy of any other class
        // would make this cast throw ClassCastException.
        return (ImageRequestBuilder) super.clone();
    }
}
