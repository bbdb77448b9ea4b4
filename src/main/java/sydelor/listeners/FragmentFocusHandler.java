/*
 * Reacts to a field gaining focus on the add-cocktail and add-ingredient screens by either
 * expanding a bottom sheet or scrolling the form's scroll view 150 further. Losing focus does
 * nothing in every kind, and kinds 0 and 1 run identical code. The sheet behaviour is read from
 * the fragment at focus time, so it must be assigned before any bound field can take focus.
 */
package sydelor.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;
import ui.binding.FormViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handler for the add screens. Kinds 0 and 1 act on SydeLorFragment's bottom sheet, kind
 * 2 scrolls SydeLorFragment's form, and any other kind uses AddIngredientFragment. target must
 * match the kind, or focus throws ClassCastException.
 */
public final class FragmentFocusHandler implements View.OnFocusChangeListener {

    public final int kind;

    /**
     * Typed as Object even though the constructor only accepts a Fragment; each case casts it to
     * the concrete fragment it needs.
     */
    public final Object target;

    public FragmentFocusHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = (SydeLorFragment) this.target;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                if (hasFocus) {
                    BottomSheetBehavior<View> bottomSheetBehavior = sydeLorFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        // A null behaviour means the fragment never set it. This throws
                        // UninitializedPropertyAccessException, and the following throw is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    // Guarded so the sheet is expanded only when it is not already.
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SydeLorFragment sydeLorFragment2 = (SydeLorFragment) this.target;
                Intrinsics.checkNotNullParameter(sydeLorFragment2, "this$0");
                if (hasFocus) {
                    BottomSheetBehavior<View> bottomSheetBehavior2 = sydeLorFragment2.bottomSheetBehavior;
                    if (bottomSheetBehavior2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    if (bottomSheetBehavior2.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                SydeLorFragment sydeLorFragment3 = (SydeLorFragment) this.target;
                Intrinsics.checkNotNullParameter(sydeLorFragment3, "this$0");
                // Unlike kinds 0 and 1, this branch needs binding rather than bottomSheetBehavior.
                // checkNotNull throws NullPointerException if the view has been destroyed.
                if (hasFocus) {
                    FormViewBinding formViewBinding = sydeLorFragment3.binding;
                    Intrinsics.checkNotNull(formViewBinding);
                    // scrollBy is relative to the current position, so focusing several fields in
                    // turn adds 150 each time; for example, three focus gains move the view 450 in
                    // total.
                    formViewBinding.scrollView.scrollBy(0, 150);
                    return;
                }
                return;
            default:
                AddIngredientFragment addIngredientFragment = (AddIngredientFragment) this.target;
                Intrinsics.checkNotNullParameter(addIngredientFragment, "this$0");
                if (hasFocus) {
                    // Reads AddIngredientFragment's own sheet, not SydeLorFragment's; the same
                    // null check and expanded check follow.
                    BottomSheetBehavior<View> bottomSheetBehavior3 = addIngredientFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    if (bottomSheetBehavior3.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
