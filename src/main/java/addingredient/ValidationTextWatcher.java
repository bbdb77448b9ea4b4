/*
 * Keeps viewModel.name and the submitEnabled flag in step with an edit field; both writes happen
 * in afterTextChanged, and the other callbacks are empty.
 */
package addingredient;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;

import java.util.Objects;

import app.addingredient.coroutines.AddIngredientViewModel;

/**
 * Mirrors the field into viewModel.name and recomputes isInputValid on every edit.
 */
public final class ValidationTextWatcher implements TextWatcher {
   public final AddIngredientFragment fragment;

   public ValidationTextWatcher(AddIngredientFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      AddIngredientFragment fragment = this.fragment;
      AddIngredientViewModel viewModel = fragment.getViewModel();
      // A null Editable becomes "null" here, length 4, which would enable submit.
      String text = String.valueOf(editable);
      Objects.requireNonNull( viewModel);
      // Example: typing "a" sets name to "a" and the flag to true; deleting it sets name to "" and
      // the flag to false. Text of only spaces still counts as non-empty.
      viewModel.name = text;
      // Input counts as valid once it is non-empty.
      viewModel.submitEnabled.setValue(text.length() > 0);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
