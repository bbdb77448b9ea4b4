/*
 * Builds a self-starting ShimmerDrawable whose base and highlight colors come from theme
 * attributes of the given context.
 */
package ui.imageloading;

import android.content.Context;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.color.MaterialColors;
import com.shaker.app.R;

/**
 * Creates standard Shimmer drawable.
 */
public final class ShimmerDrawableFactory {

    public static final ShimmerDrawable createShimmerDrawable(Context context) {
        final ShimmerDrawable drawable = new ShimmerDrawable();
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        builder.setAutoStart(true);
        // The third argument is the color returned when the theme lacks the attribute; the
        // highlight lookup below uses -1 the same way.
        int baseColor = MaterialColors.getColor(context, R.attr.shimmerBaseColor, -16777216);
        builder.setBaseColor(baseColor);
        // The base is fully opaque, while the highlight is drawn at 0.7 alpha over it.
        Shimmer.ColorHighlightBuilder highlightBuilder = builder
                .setBaseAlpha(1.0f)
                .setHighlightAlpha(0.7f);
        highlightBuilder.setHighlightColor(MaterialColors.getColor(context,
                R.attr.shimmerHightlightColor, -1));

        drawable.setShimmer(highlightBuilder.build());
        return drawable;
    }
}
