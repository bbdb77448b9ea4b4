/*
 * Keeps the view model's description in step with the description field: after each edit it writes
 * the field's whole text, which SydeLorViewModel.save later reads. The before and on-change
 * callbacks do nothing.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;

/** Mirrors the description field's text into the add-cocktail form's view model. */
public final class DescriptionWatcher implements TextWatcher {
    public final SydeLorFragment fragment;

    public DescriptionWatcher(SydeLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.getViewModel().description = String.valueOf(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
