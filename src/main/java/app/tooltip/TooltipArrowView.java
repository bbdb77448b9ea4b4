package app.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.collections.IntArrays;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipArrowView
extends AppCompatImageView {
    public TooltipArrowView(Context context, int n, int n2) {
        super(context, null, n);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setImageDrawable((Drawable)new TooltipArrowDrawable(context, n2));
        // Attributes are read from style n2, the same style given to the drawable, and the array
        // is recycled right after.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(n2, IntArrays.ARROW_ATTRS);
        typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }
}
