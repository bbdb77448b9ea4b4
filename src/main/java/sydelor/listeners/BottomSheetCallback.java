/*
 * Listens to a Material bottom sheet's slide. On each slide step it stores the offset in the
 * owning SydeLorFragment and asks the form's scroll view to rebuild its outline, while state
 * changes are ignored.
 */
package sydelor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import ui.binding.FormViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps SydeLorFragment's slideOffset in step with the sheet.
 */
public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SydeLorFragment fragment;

    public BottomSheetCallback(SydeLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float slideOffset) {
        SydeLorFragment sydeLorFragment = this.fragment;
        // Written before the outline is invalidated, so anything that reads slideOffset while the
        // outline is rebuilt sees the current value.
        sydeLorFragment.slideOffset = slideOffset;
        FormViewBinding formViewBinding = sydeLorFragment.binding;
        Intrinsics.checkNotNull(formViewBinding);
        formViewBinding.scrollView.invalidateOutline();
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int newState) {
    }
}
