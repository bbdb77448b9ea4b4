package app.tooltip;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.collections.IntArrays;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipArrowView
extends AppCompatImageView {
    public TooltipArrowView(Context context, int defStyleAttr, int styleRes) {
        super(context, null, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setImageDrawable(new TooltipArrowDrawable(context, styleRes));
        // Attributes are read from style styleRes, the same style given to the drawable, and the array
        // is recycled right after.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(styleRes, IntArrays.ARROW_ATTRS);
        typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }
}
