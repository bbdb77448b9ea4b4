/*
 * Reacts to edits in one method-step row. After each change it stores the text at the row's
 * current position in the view model, then adjusts how many rows there are. The rows are the
 * children of the form binding's secondaryView, treated as a LinearLayout.
 */
package sydelor.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import sydelor.SydeLorViewModel;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import ui.binding.FormViewBinding;
import ui.binding.ItemRowBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watches one row in methodsContainer. Its position there is the index given to
 * updateMethod.
 */
public final class MethodStepWatcher implements TextWatcher {
    public final SydeLorFragment fragment;
    public final ItemRowBinding binding;

    public MethodStepWatcher(SydeLorFragment fragment, ItemRowBinding itemRowBinding) {
        this.fragment = fragment;
        this.binding = itemRowBinding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SydeLorFragment sydeLorFragment = this.fragment;
        SydeLorViewModel viewModel = sydeLorFragment.getViewModel();
        FormViewBinding formViewBinding = this.fragment.binding;
        // checkNotNull throws a NullPointerException if the fragment's binding is null, so edits
        // must only arrive while the form view exists.
        Intrinsics.checkNotNull(formViewBinding);
        // The index is looked up on each edit, so it stays correct after rows are added or
        // removed.
        viewModel.updateMethod(((LinearLayout) formViewBinding.secondaryView).indexOfChild(this.binding.getRoot()), String.valueOf(editable));
        // Typing into the last row appends a new empty row, so there is always a row left to fill.
        // With 3 rows, text in row 2 adds a fourth.
        if (String.valueOf(editable).length() > 0) {
            SydeLorFragment sydeLorFragment2 = this.fragment;
            FormViewBinding formViewBinding2 = sydeLorFragment2.binding;
            Intrinsics.checkNotNull(formViewBinding2);
            // The index is read afresh, but it matches the one just given to updateMethod, since
            // that call touches only the view model.
            int indexOfChild = ((LinearLayout) formViewBinding2.secondaryView).indexOfChild(this.binding.getRoot());
            FormViewBinding formViewBinding3 = sydeLorFragment2.binding;
            Intrinsics.checkNotNull(formViewBinding3);
            if (indexOfChild == ((LinearLayout) formViewBinding3.secondaryView).getChildCount() - 1) {
                sydeLorFragment2.addMethodField();
                return;
            }
            // Text in any other row leaves the rows untouched.
            return;
        }
        // Reached only when the field is now empty.
        SydeLorFragment sydeLorFragment3 = this.fragment;
        FormViewBinding formViewBinding4 = sydeLorFragment3.binding;
        Intrinsics.checkNotNull(formViewBinding4);
        // At least one row is always kept. A cleared field removes the last row only when two or
        // more exist.
        if (((LinearLayout) formViewBinding4.secondaryView).getChildCount() > 1) {
            FormViewBinding formViewBinding5 = sydeLorFragment3.binding;
            Intrinsics.checkNotNull(formViewBinding5);
            // The row removed is the container's last child, found as the child count minus one.
            LinearLayout linearLayout = (LinearLayout) formViewBinding5.secondaryView;
            FormViewBinding formViewBinding6 = sydeLorFragment3.binding;
            Intrinsics.checkNotNull(formViewBinding6);
            linearLayout.removeViewAt(((LinearLayout) formViewBinding6.secondaryView).getChildCount() - 1);
        }
    }

    /**
     * Only afterTextChanged acts; this method and onTextChanged are empty TextWatcher
     * requirements.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
