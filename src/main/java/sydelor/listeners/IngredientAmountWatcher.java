/*
 * Copies the text of one ingredient amount field into the SydeLorFragment view model's amounts
 * list after every edit, at the position this watcher was created with.
 */
package sydelor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import support.Helpers;

import sydelor.SydeLorViewModel;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;

import java.util.Objects;

public final class IngredientAmountWatcher implements TextWatcher {
    public final SydeLorFragment fragment;
    /**
     * Position in amounts, equal to the ingredient's index at the moment IngredientListRenderer
     * built the row.
     */
    public final int index;

    public IngredientAmountWatcher(SydeLorFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SydeLorFragment sydeLorFragment = this.fragment;
        SydeLorViewModel viewModel = sydeLorFragment.getViewModel();
        int amountIndex = this.index;
        String valueOf = String.valueOf(editable);
        Objects.requireNonNull(viewModel);
        // The whole current text replaces the entry. Only afterTextChanged does work; the other
        // two callbacks are empty.
        viewModel.amounts = Helpers.replaced(viewModel.amounts, amountIndex, valueOf);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
