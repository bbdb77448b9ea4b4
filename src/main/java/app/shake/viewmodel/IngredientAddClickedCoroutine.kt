package app.shake.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldetia.shaker.data.models.Ingredient
import e6.f_2
import kotlinx.coroutines.launch

// Lazily creates the shared FirebaseAnalytics instance for the default Firebase app.
private val firebaseAnalytics: FirebaseAnalytics
    get() {
        if (i6.a_2.a == null) {
            synchronized(i6.a_2.b) {
                // Checked again under the lock so that two threads passing the first check create
                // only one instance.
                if (i6.a_2.a == null) {
                    val app = f_2.b()
                    app.a()
                    i6.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        // Non-null here, because the locked block assigns it whenever it was null.
        return i6.a_2.a!!
    }

fun ShakeViewModel.onIngredientAddClicked(ingredient: Ingredient) {
    viewModelScope.launch {
        // An ingredient already in the bar is removed by this click, otherwise added.
        if (ingredient.isAdded) {
            // "is_added" logs the state after the click, so it is the inverse of
            // ingredient.isAdded.
            firebaseAnalytics.a(
                "add_ingredient_clicked",
                f0.d_2.b(
                    Pair(
                        "is_added",
                        false
                    ),
                    Pair("ingredient_id", ingredient.id)
                )
            )
            removeIngredientFromBarUseCase.removeIngredientFromBar(ingredient)
        } else {
            firebaseAnalytics.a(
                "add_ingredient_clicked",
                f0.d_2.b(
                    Pair(
                        "is_added",
                        true
                    ),
                    Pair("ingredient_id", ingredient.id)
                )
            )
            addIngredientToBarUseCase(ingredient)
        }
        // Fetched after the add or remove, so the count includes this click.
        val ingredients = ingredientFetcher.invoke()
        val addedCount = ingredients.filter { it.isAdded }.size
        firebaseAnalytics.a(
            "added_ingredients_changed",
            f0.d_2.b(Pair("added_count", addedCount))
        )
        // The ingredient list is fetched again for the filtered, sorted state.
        _ingredientsState.j(
            ingredientSorter.sort(
                ingredientFilter.filter(
                    ingredientFetcher.invoke(),
                    ingredientQuery.value ?: ""
                )
            )
        )
        // Cocktails are refreshed only after the ingredient change, so they reflect the new bar.
        updateCocktailsUseCase.invoke()
        cocktailsState.j(
            cocktailFetcher.sort(
                fetchCocktailsDelegate.getAllCocktails()
            )
        )
    }
}
