/*
 * Reads the cocktail screen's arguments from a navigation bundle. cocktailId is required, and a
 * missing one throws IllegalArgumentException; recipeIndex falls back to 0 when absent.
 */
package com.aldetia.shaker.presentation.cocktail.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The cocktail destination's arguments, as navigation's safe-args writes them. */
data class CocktailFragmentArgs(val cocktailId: String, val recipeIndex: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CocktailFragmentArgs {
            // Set before the reads so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = CocktailFragmentArgs::class.java.classLoader
            val cocktailId = requireNotNull(bundle.getString("cocktailId")) { "Argument \"cocktailId\" is missing" }
            return CocktailFragmentArgs(cocktailId, bundle.getInt("recipeIndex", 0))
        }
    }
}
