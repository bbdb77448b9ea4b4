/*
 * Clears focus and calls SupportUtils.hideKeyboard when the form scrolls back toward its top while
 * a field inside the captured view has focus.
 */
package sydelor.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import kotlin.jvm.internal.Intrinsics;
import app.support.SupportUtils;

public final class ScrollKeyboardHideListener implements View.OnScrollChangeListener {
    public final View view;
    public final SydeLorFragment fragment;

    public ScrollKeyboardHideListener(View view, SydeLorFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View capturedView = this.view;
        SydeLorFragment ownerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(capturedView, "$view");
        Intrinsics.checkNotNullParameter(ownerFragment, "this$0");
        // Only a falling scrollY counts, for example 320 to 300; scrolling down or sideways leaves
        // focus alone. The keyboard call gets the scrolling view passed in, not the captured one.
        if (capturedView.findFocus() != null && scrollY < oldScrollY) {
            capturedView.clearFocus();
            Context context = ownerFragment.requireContext();
            Intrinsics.checkNotNullParameter(view, "v");
            SupportUtils.hideKeyboard(context, view);
        }
    }
}
