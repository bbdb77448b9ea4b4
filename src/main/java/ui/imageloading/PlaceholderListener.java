package ui.imageloading;

import android.widget.ImageView;

import b2.r_2;

import s2.h_2;

/**
 * Sets placeholder image when an image fails to load.
 */
public final class PlaceholderListener implements r2.f_2 {

    public final ImageView imageView;
    public final Integer placeholderResId;

    public PlaceholderListener(ImageView imageView, Integer placeholderResId) {
        this.imageView = imageView;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public boolean a(r_2 error, Object model, h_2 target, boolean first) {
        // Does nothing when the view is detached or no resource id was given.
        if (imageView.isAttachedToWindow() && (placeholderResId != null)) {
            imageView.setImageResource(placeholderResId);
        }
        // Returns true whether or not the image was set.
        return true;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, z1.a_2 dataSource, boolean first) {
        return false;
    }

}
