/*
 * Keeps the fragment's stored slide offset in step with the bottom sheet as it is dragged, and
 * makes the scroll view rebuild its outline on each slide step; state changes are ignored.
 */
package addingredient;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.DialogInputBinding;

public final class BottomSheetOffsetListener extends BottomSheetBehavior.BottomSheetCallback {
   public final AddIngredientFragment fragment;

   public BottomSheetOffsetListener(AddIngredientFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSlide(View view, float slideOffset) {
      AddIngredientFragment fragment = this.fragment;
      // Stored before the outline is invalidated, so an outline rebuilt after the next lines can
      // read the current offset.
      fragment.slideOffset = slideOffset;
      DialogInputBinding binding = fragment.binding;
      // Throws if the fragment's binding is null when a slide event arrives.
      Intrinsics.checkNotNull(binding);
      binding.scrollView.invalidateOutline();
   }

   @Override
   public void onStateChanged(View view, int newState) {
   }
}
