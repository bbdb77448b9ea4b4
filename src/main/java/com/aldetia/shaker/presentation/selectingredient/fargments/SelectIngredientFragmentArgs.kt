/*
 * Reads the ingredient picker's two arguments out of a navigation Bundle and fails fast with
 * IllegalArgumentException when either is absent.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The ingredient picker's arguments, as navigation's safe-args writes them. */
data class SelectIngredientFragmentArgs(
    /** The form's row the pick goes to. */
    @JvmField val index: Int,
    /** The names already in the form, as a JSON array ("jsonAddedIngredients"). */
    @JvmField val viewModelParameter: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectIngredientFragmentArgs {
            bundle.classLoader = SelectIngredientFragmentArgs::class.java.classLoader
            // The explicit key check is needed because Bundle.getInt returns 0 for a missing key,
            // which would silently target row 0.
            require(bundle.containsKey("index")) { "Required argument \"index\" is missing" }
            // A null string under this key fails here too, not only an absent key.
            val json = requireNotNull(bundle.getString("jsonAddedIngredients")) { "Argument \"jsonAddedIngredients\" is missing" }
            return SelectIngredientFragmentArgs(bundle.getInt("index"), json)
        }
    }
}
