/*
 * Copies the edited text into the view model's description field after each change; the two other
 * TextWatcher callbacks do nothing.
 */
package addingredient;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;

import java.util.Objects;

import app.addingredient.coroutines.AddIngredientViewModel;

public final class NameTextWatcher implements TextWatcher {
    public final AddIngredientFragment fragment;

    public NameTextWatcher(AddIngredientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AddIngredientFragment fragment = this.fragment;
        // The view model is looked up on every edit rather than cached in this watcher.
        AddIngredientViewModel viewModel = fragment.getViewModel();
        // String.valueOf on a null Editable yields the four characters "null", not an empty
        // string.
        String text = String.valueOf(editable);
        // Fails with NullPointerException after the lookup if the fragment has no view model.
        Objects.requireNonNull( viewModel);
        viewModel.description = text;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
