package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat under its renamed name: {@code c_2.b} getDrawable, {@code d_2.a} getColor. */
public final class a_2 {
    /** ContextCompat's lock; callers only read it. */
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class c_2 {
        private c_2() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
