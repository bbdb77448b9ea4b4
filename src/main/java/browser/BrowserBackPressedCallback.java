/*
 * Routes the system back gesture to the browser fragment's navigateBack. It is built enabled, so
 * once registered it takes back presses until it is disabled or removed.
 */
package browser;

import androidx.activity.OnBackPressedCallback;

import com.aldetia.shaker.presentation.browser.fragments.ShakerBrowserFragment;

/** System back on the browser: back in the page history, else off the screen. */
public final class BrowserBackPressedCallback extends OnBackPressedCallback {
    public final ShakerBrowserFragment fragment;

    public BrowserBackPressedCallback(ShakerBrowserFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}
