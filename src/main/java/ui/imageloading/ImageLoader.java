package ui.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * In GlideImageLoader, fallbackResId is also shown when a load fails, not only when url is null.
 */
public interface ImageLoader {

    /**
     * A null url loads {@code fallbackResId} instead.
     */
    void load(String url, ImageView imageView, Drawable placeholderDrawable,
            Integer fallbackResId);

    /**
     * Same as {@link #load}, with additional request options applied.
     */
    void loadAnimated(String url, ImageView imageView,
            Drawable placeholderDrawable,
            Integer fallbackResId);

    void loadResource(int resourceId, ImageView imageView);

    /**
     * Clears the image request for {@code imageView}.
     */
    void clear(ImageView imageView);
}
