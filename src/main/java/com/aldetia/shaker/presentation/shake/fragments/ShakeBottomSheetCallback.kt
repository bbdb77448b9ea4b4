/*
 * Reacts to the ShakeFragment bottom sheet by reaching directly into the fragment's binding, view
 * model, adapter, tooltip and back-press callback. While the sheet slides, it blends the
 * background between two theme surface colours and hands the offset to the fragment's corner
 * progress. On state changes it marks the tutorial as seen, resets the ingredient search when
 * collapsed, and keeps the back-press callback registered only while the sheet is expanded.
 */
package com.aldetia.shaker.presentation.shake.fragments

import app.support.SupportUtils.Companion.hideKeyboard
import android.animation.ArgbEvaluator
import android.app.Application
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.shaker.app.R
import com.google.android.material.color.MaterialColors

class ShakeBottomSheetCallback(val fragment: ShakeFragment, val evaluator: ArgbEvaluator) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // An offset of 0 gives surfacePrimary, 1 gives surfaceSecondary, and 0.5 gives each colour
        // channel halfway between the two.
        val color = evaluator.evaluate(
            slideOffset,
            MaterialColors.getColor(bottomSheet, R.attr.surfacePrimary),
            MaterialColors.getColor(bottomSheet, R.attr.surfaceSecondary)
        ) as Int
            fragment.binding.includedLayout.bottomSheet.setBackgroundColor(color)
            fragment.cornerProgress = slideOffset
            // The view's outline is recomputed here so that it follows the new corner progress.
            bottomSheet.invalidateOutline()
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any state other than collapsed, including dragging and settling, counts as the user
        // having seen the sheet, so the tutorial flag is cleared and the tooltip dismissed.
        if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
            val sharedPreferences = fragment.viewModel.getApplication<Application>()
                .getSharedPreferences("Tutorial", Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                editor.putBoolean("needToShowTutorial", false)
                editor.apply()
            }
            fragment.tooltip?.dismiss()
        }
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            hideKeyboard(bottomSheet.context, bottomSheet)
            // An empty query resets the search, and the adapter is refreshed to show the result.
            fragment.viewModel.onSearchIngredientsRequestChanged("")
            fragment.searchIngredientsListAdapter.notifyDataSetChanged()
        }
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            // The callback is dropped in every non-expanded state and re-added on expansion, tied
            // to the view lifecycle, so back presses are intercepted only while the sheet is fully
            // open.
            fragment.backPressedCallback.remove()
        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.binding.cocktailsList.scrollToPosition(0)
            fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, fragment.backPressedCallback)
        }
    }
}
