/*
 * Gives the view an outline covering its width and height at the time it is asked, with a radius
 * of 16dp in pixels. For example, the radius is 32 pixels at density 2.0.
 */
package app.viewholders;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds the corners of a cocktail card by 16dp. */
public final class CocktailOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16 * view.getResources().getDisplayMetrics().density);
    }
}
