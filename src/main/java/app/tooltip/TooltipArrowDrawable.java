/*
 * Draws a filled triangle whose top edge spans the full width of the bounds and whose tip sits at
 * the bottom centre, in the colour of the given style's background. The constructor fixes the
 * colour once. onBoundsChange rebuilds the shape each time the bounds change, and draw only fills
 * the path stored there, so drawing before any bounds are set paints an empty path.
 */
package app.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** The tooltip's arrow: a triangle pointing down, in the tooltip style's background colour. */
public final class TooltipArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TooltipArrowDrawable(Context context, int styleRes) {
        // Only the background attribute is asked for, so it is index 0 of the typed array. The
        // drawable is read before recycle because the array must not be used after it is recycled.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(styleRes, new int[]{android.R.attr.background});
        Drawable background = typedArray.getDrawable(0);
        typedArray.recycle();
        // A background that is not a plain colour, or no background at all, gives a fixed fallback
        // colour rather than its real appearance.
        paint.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0xFF323232);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Reset clears the old triangle so a bounds change never leaves two shapes in the path.
        // Example: bounds 0,0,20,10 give corners (0,0) and (20,0) and the tip (10,10).
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.exactCenterX(), bounds.bottom);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the areas beside the triangle stay uncovered, and
        // setAlpha can make the fill itself see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
