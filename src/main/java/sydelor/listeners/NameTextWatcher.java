/*
 * Mirrors the cocktail name field into the SydeLorFragment view model: after each edit the full
 * text replaces cocktailName, and the other two callbacks do nothing.
 */
package sydelor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import sydelor.SydeLorViewModel;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;

import java.util.Objects;

public final class NameTextWatcher implements TextWatcher {
    public final SydeLorFragment fragment;

    public NameTextWatcher(SydeLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SydeLorFragment sydeLorFragment = this.fragment;
        SydeLorViewModel viewModel = sydeLorFragment.getViewModel();
        String valueOf = String.valueOf(editable);
        Objects.requireNonNull(viewModel);
        // Overwritten on every edit, so the view model holds the field's latest text.
        // String.valueOf turns a null Editable into the text null.
        viewModel.cocktailName = valueOf;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
