/*
 * Sets the SydeLorFragment sheet's peek height each time the watched view is laid out again. The
 * height is the gap between the form root's height and this view's height, plus
 * DimensionUtils.dpToPx(context, 16).
 */
package sydelor.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import ui.binding.FormViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.push.DimensionUtils;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public final SydeLorFragment fragment;

    public BottomSheetLayoutListener(SydeLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SydeLorFragment sydeLorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
        BottomSheetBehavior<View> bottomSheetBehavior = sydeLorFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            FormViewBinding formViewBinding = sydeLorFragment.binding;
            Intrinsics.checkNotNull(formViewBinding);
            // Example: a root of 1800 and a view of 1200 give 600, and the converted 16 is then
            // added to that.
            int height = formViewBinding.getRoot().getHeight() - view.getHeight();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            bottomSheetBehavior.setPeekHeight((int) DimensionUtils.dpToPx(context, 16) + height);
            return;
        }
        // Reached only when bottomSheetBehavior was never set. This throws
        // UninitializedPropertyAccessException, so the behaviour must be assigned before this view
        // is laid out.
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
        throw null;
    }
}
