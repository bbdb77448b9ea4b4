package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat under a renamed name. */
public final class ContextResources {
    /** ContextCompat's lock; callers only read it. */
    public static final Object LOCK = new Object();

    private ContextResources() {
    }

    public static final class DrawableAccess {
        private DrawableAccess() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
