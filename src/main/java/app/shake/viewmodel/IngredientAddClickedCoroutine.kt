/*
 * Toggles an ingredient's place in the bar when its add control is clicked, then refreshes the
 * view state. One viewModelScope coroutine logs an analytics event with the new added flag. It
 * then removes or adds the ingredient based on its current isAdded, counts added ingredients from
 * a fresh fetch and logs that count. Last, it rebuilds the filtered, sorted ingredient state,
 * updates the cocktails bar and republishes the sorted cocktails. The steps run one after another,
 * so each later fetch starts only after the earlier update call returns.
 */
package app.shake.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldetia.shaker.data.models.Ingredient
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

/**
 * The getter reads Firebase.analytics on every access instead of holding an instance.
 */
private val firebaseAnalytics: FirebaseAnalytics
    get() = Firebase.analytics

fun ShakeViewModel.onIngredientAddClicked(ingredient: Ingredient) {
    viewModelScope.launch {
        // The logged is_added is the state after the click: false when removing, true when adding.
        if (ingredient.isAdded) {
            firebaseAnalytics.logEvent(
                "add_ingredient_clicked",
                bundleOf(
                    Pair(
                        "is_added",
                        false
                    ),
                    Pair("ingredient_id", ingredient.id)
                )
            )
            removeIngredientFromBarUseCase.removeIngredientFromBar(ingredient)
        } else {
            firebaseAnalytics.logEvent(
                "add_ingredient_clicked",
                bundleOf(
                    Pair(
                        "is_added",
                        true
                    ),
                    Pair("ingredient_id", ingredient.id)
                )
            )
            addIngredientToBarUseCase(ingredient)
        }
        val ingredients = ingredientFetcher.invoke()
        // Only ingredients with isAdded set are counted, so 3 added out of 10 logs added_count 3.
        val addedCount = ingredients.filter { it.isAdded }.size
        firebaseAnalytics.logEvent(
            "added_ingredients_changed",
            bundleOf(Pair("added_count", addedCount))
        )
        // The ingredient list is fetched again for the filtered, sorted state.
        ingredientsState.setValue(
            ingredientSorter.invoke(
                ingredientFilter.invoke(
                    ingredientFetcher.invoke(),
                    ingredientQuery.value ?: ""
                )
            )
        )
        // This runs before getAllCocktails, so the cocktail list is read after the bar update.
        updateCocktailsBarUseCase.invoke()
        cocktailsState.setValue(
            cocktailSorter.invoke(
                fetchCocktailsDelegate.getAllCocktails()
            )
        )
    }
}
