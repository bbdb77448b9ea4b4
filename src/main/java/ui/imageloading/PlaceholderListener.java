/*
 * A Glide RequestListener that, on a failed load, puts the given resource id into the view and
 * reports the failure as handled; successful loads are left to Glide.
 */
package ui.imageloading;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Sets placeholder image when an image fails to load.
 */
public final class PlaceholderListener implements RequestListener {

    public final ImageView imageView;
    public final Integer placeholderResId;

    public PlaceholderListener(ImageView imageView, Integer placeholderResId) {
        this.imageView = imageView;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean first) {
        // Skips the resource when the view is detached or no id was given, but still returns true
        // below.
        if (imageView.isAttachedToWindow() && (placeholderResId != null)) {
            imageView.setImageResource(placeholderResId);
        }
        // True tells Glide the failure is handled.
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean first) {
        return false;
    }

}
