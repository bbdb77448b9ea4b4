/*
 * Loads images into ImageViews through a Glide RequestManager bound to the context given at
 * construction. load and loadAnimated both go through loadImage, which sets a placeholder,
 * immediate priority, full disk caching, center cropping and a PlaceholderListener that shows the
 * fallback resource on failure; loadAnimated also applies NoOpTransformation. loadResource builds
 * a similar request for a resource id, without placeholder or listener, and clear drops whatever
 * request the view holds.
 */
package ui.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * {@link ImageLoader} implementation using Glide.
 */
public final class GlideImageLoader implements ImageLoader {

    public final RequestManager requestManager; // Glide

    public GlideImageLoader(Context appContext) {
        RequestManager requestManager = Glide.with(appContext);
        this.requestManager = requestManager;
    }

    @Override
    public void load(String url, ImageView imageView, Drawable placeholderDrawable, Integer fallbackResId) {
        // Mask 12 has bit 8 set, so animate is forced to false; bits 16 and 32 are clear, so
        // placeholder and fallback pass through.
        loadImage(this, url, imageView, null, false, placeholderDrawable, fallbackResId, 12);
    }

    @Override
    public void loadAnimated(String url, ImageView imageView, Drawable placeholderDrawable, Integer fallbackResId) {
        // Mask 4 sets none of bits 8, 16 and 32, so animate stays true and every argument passes
        // through.
        loadImage(this, url, imageView, null, true, placeholderDrawable, fallbackResId, 4);
    }

    @Override
    public void loadResource(int resId, ImageView imageView) {
        requestManager.load(Integer.valueOf(resId))
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void clear(ImageView imageView) {
        requestManager.clear(imageView);
    }

    public static void loadImage(
            GlideImageLoader imageLoader, String url, ImageView imageView,
            Integer placeholderScaleType, boolean animate, Drawable placeholder, Integer fallbackResId,
            int mask) {
        // Set bits in mask reset the matching optional arguments to their defaults.
        if ((mask & 8) != 0) {
            animate = false;
        }
        if ((mask & 16) != 0) {
            placeholder = null;
        }
        if ((mask & 32) != 0) {
            fallbackResId = null;
        }

        // Without a url, the fallback resource is loaded instead.
        RequestBuilder<Drawable> requestBuilder = imageLoader.requestManager
                .load(url == null ? fallbackResId : url);
        requestBuilder.placeholder(placeholder);
        requestBuilder.priority(Priority.IMMEDIATE);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.centerCrop();

        // The fallback id serves twice: as the model when url is null, and as the failure image
        // that PlaceholderListener sets.
        requestBuilder.listener(
                new PlaceholderListener(imageView, fallbackResId));
        if (animate) {
            NoOpTransformation transformation = new NoOpTransformation();
            requestBuilder.apply(new RequestOptions()
                    .transform(transformation));
        }

        requestBuilder.into(imageView);
    }
}
