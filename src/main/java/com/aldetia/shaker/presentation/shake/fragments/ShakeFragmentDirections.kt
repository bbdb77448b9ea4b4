/*
 * Builds the navigation actions that leave the main screen. Each companion factory wraps its
 * arguments in a private NavDirections: the action id picks the destination, and the Bundle keys
 * are the ones that destination's args class reads. The constructor is private, so only the
 * companion functions are used.
 */
package com.aldetia.shaker.presentation.shake.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.shaker.app.R

/** The main screen's navigation actions, as navigation's safe-args writes them. */
class ShakeFragmentDirections private constructor() {

    private data class ActionShakeFragmentToCocktailFragment(val cocktailId: String, val recipeIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_shakeFragment_to_cocktailFragment
        /**
         * A fresh Bundle is built on every read; recipeIndex is stored as an Int.
         */
        override val arguments: Bundle get() = bundleOf("cocktailId" to cocktailId, "recipeIndex" to recipeIndex)
    }

    private data class ActionShakeFragmentToIngredientFragment(val ingredientId: String) : NavDirections {
        override val actionId: Int = R.id.action_shakeFragment_to_ingredientFragment
        /**
         * The key must match IngredientFragmentArgs.fromBundle, which throws if "ingredientId" is
         * absent.
         */
        override val arguments: Bundle get() = bundleOf("ingredientId" to ingredientId)
    }

    private data class ActionShakeFragmentToBrowserFragment(val url: String, val initialTitle: String) : NavDirections {
        override val actionId: Int = R.id.action_shakeFragment_to_browserFragment
        override val arguments: Bundle get() = bundleOf("url" to url, "initialTitle" to initialTitle)
    }

    companion object {
        fun actionShakeFragmentToCocktailFragment(cocktailId: String, recipeIndex: Int): NavDirections =
            ActionShakeFragmentToCocktailFragment(cocktailId, recipeIndex)

        fun actionShakeFragmentToIngredientFragment(ingredientId: String): NavDirections =
            ActionShakeFragmentToIngredientFragment(ingredientId)

        fun actionShakeFragmentToBrowserFragment(url: String, initialTitle: String): NavDirections =
            ActionShakeFragmentToBrowserFragment(url, initialTitle)

        /**
         * Carries no arguments, so the destination receives an empty Bundle.
         */
        fun toSydeLor(): NavDirections = ActionOnlyNavDirections(R.id.toSydeLor)
    }
}
