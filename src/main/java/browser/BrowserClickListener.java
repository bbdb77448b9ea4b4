/*
 * Sends a header click to the fragment's navigateBack, the same method BrowserBackPressedCallback
 * calls, so the on-screen button and system back behave alike.
 */
package browser;

import android.view.View;

import com.aldetia.shaker.presentation.browser.fragments.ShakerBrowserFragment;

/** The browser header's back button: back in the page history, else off the screen. */
public final class BrowserClickListener implements View.OnClickListener {
    public final ShakerBrowserFragment fragment;
    public final int kind;

    public BrowserClickListener(ShakerBrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateBack();
    }
}
