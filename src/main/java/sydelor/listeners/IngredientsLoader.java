/*
 * Runs one of two setup steps for the SydeLorFragment form. One subscribes the ingredient renderer
 * to the view model's ingredients. The other fills the method section with a row per stored step,
 * then one more row from addMethodField.
 */
package sydelor.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.aldetia.shaker.presentation.addcocktails.fragments.FunctionObserver;
import ui.binding.ItemRowBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred setup for SydeLorFragment. Kind 0 wires the ingredient list and any other kind
 * rebuilds the method rows.
 */
public final class IngredientsLoader implements Runnable {
    public final int kind;
    public final SydeLorFragment fragment;

    public IngredientsLoader(SydeLorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                // Observing with the view lifecycle owner ties the subscription to the fragment's
                // view, so it ends when the view is destroyed. getViewLifecycleOwner throws
                // IllegalStateException if no view exists yet.
                sydeLorFragment.getViewModel().ingredients.observe(sydeLorFragment.getViewLifecycleOwner(), new FunctionObserver(new IngredientListRenderer(sydeLorFragment)));
                return;
            default:
                SydeLorFragment sydeLorFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(sydeLorFragment2, "this$0");
                for (String method : sydeLorFragment2.getViewModel().methods) {
                    // Each stored step gets its own row, and its focus listener is
                    // SheetFocusListener kind 0, which scrolls the form on focus.
                    ItemRowBinding methodRow = sydeLorFragment2.inflateMethodRow();
                    ((AppCompatEditText) methodRow.detailView).setText(method, TextView.BufferType.EDITABLE);
                    ((AppCompatEditText) methodRow.detailView).setOnFocusChangeListener(new SheetFocusListener(sydeLorFragment2, 0));
                    AppCompatEditText appCompatEditText = (AppCompatEditText) methodRow.detailView;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "methodFieldBinding.text");
                    // The watcher is added after setText, so restoring stored text does not reach
                    // MethodStepWatcher or append rows.
                    appCompatEditText.addTextChangedListener(new MethodStepWatcher(sydeLorFragment2, methodRow));
                }
                // Called once after the loop, so it runs even when methods is empty.
                sydeLorFragment2.addMethodField();
                return;
        }
    }
}
