package sydelor.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;
import ui.binding.FormViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus handler. Kind 0 expects SydeLorFragment and any other kind expects
 * AddIngredientFragment. The constructor accepts any Fragment, so a wrong pairing only fails
 * on the first focus change.
 */
public final class SheetFocusListener implements View.OnFocusChangeListener {

    public final int kind;

    public final Object target;

    public SheetFocusListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = (SydeLorFragment) this.target;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                // Only gaining focus acts; losing focus does nothing.
                if (hasFocus) {
                    FormViewBinding formViewBinding = sydeLorFragment.binding;
                    Intrinsics.checkNotNull(formViewBinding);
                    // scrollBy takes pixels, so the visible distance of 150 changes with screen
                    // density.
                    formViewBinding.scrollView.scrollBy(0, 150);
                    return;
                }
                return;
            default:
                AddIngredientFragment addIngredientFragment = (AddIngredientFragment) this.target;
                Intrinsics.checkNotNullParameter(addIngredientFragment, "this$0");
                if (hasFocus) {
                    BottomSheetBehavior<View> bottomSheetBehavior = addIngredientFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        // An unassigned bottomSheetBehavior throws here instead of being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    // The sheet is expanded only when it is not already, so repeated focus does not
                    // repeat the call.
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
