/*
 * Rebuilds the ingredient screen's single argument from a navigation Bundle, keyed "ingredientId",
 * the same key ShakeFragmentDirections writes.
 */
package com.aldetia.shaker.presentation.ingredient.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The ingredient destination's arguments, as navigation's safe-args writes them. */
data class IngredientFragmentArgs(val ingredientId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IngredientFragmentArgs {
            bundle.classLoader = IngredientFragmentArgs::class.java.classLoader
            // A missing or null string throws IllegalArgumentException with the given message.
            return IngredientFragmentArgs(requireNotNull(bundle.getString("ingredientId")) { "Argument \"ingredientId\" is missing" })
        }
    }
}
