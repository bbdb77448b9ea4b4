package ui.imageloading;

import android.content.Context;

import com.facebook.shimmer.Shimmer;
import com.shaker.app.R;

/**
 * Creates standard Shimmer drawable.
 */
public final class ShimmerDrawableFactory {

    public static final x2.a_2 createShimmerDrawable(Context context) {
        final x2.a_2 drawable = new x2.a_2();
        Shimmer.Builder builder = new Shimmer.ColorHighlightBuilder();
        builder.a.o = true;
        // -16777216 is 0xFF000000.
        int baseColor = e4.a_2.l(context, R.attr.shimmerBaseColor, -16777216);
        Shimmer shimmer = builder.a;
        // Keeps shimmer.e's top byte and takes the low 24 bits from baseColor. With baseColor
        // 0xFF202020 and e 0x4C000000 the result is 0x4C202020.
        shimmer.e = (baseColor & 16777215) | (shimmer.e & -16777216);
        Shimmer.Builder highlightBuilder = (Shimmer.ColorHighlightBuilder) ((Shimmer.ColorHighlightBuilder) builder
                .d(1.0f))
                .f(0.7f);
        highlightBuilder.a.d = e4.a_2.l(context,
                R.attr.shimmerHightlightColor, -1);

        drawable.c(highlightBuilder.a());
        return drawable;
    }
}
