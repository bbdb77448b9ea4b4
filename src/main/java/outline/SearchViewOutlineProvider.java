/*
 * Rounds the view's outline with half its height as radius: a 48 px bar gets 24 px ends.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives the search bar a pill shape. */
public final class SearchViewOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
    }
}
