/*
 * Keeps the cocktail and ingredient lists shown on the Shake screen as LiveData, filtered by the
 * two query LiveData values and passed through the sorter use cases. Construction logs a screen
 * event and starts load(). load() fetches cocktails and ingredients concurrently, updates the bar,
 * and publishes both filtered lists. The search handlers store the new query and recompute one
 * list on viewModelScope. toggleFavorite adds or removes the favorite and then reruns the cocktail
 * search with the stored query.
 */
package app.shake.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import localization.CocktailNameFormatter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import domain.shake.SydeLorToFavoritesUseCase
import domain.shake.AddIngredientToBarUseCase
import domain.shake.BarCocktailsUseCase
import domain.shake.CocktailListUseCase
import domain.shake.GetAllCocktailsUseCase
import domain.shake.GetAllIngredientsUseCase
import domain.shake.IngredientSearchFilter
import domain.shake.LoadAndCacheCocktailsUseCase
import domain.shake.LoadAndCacheIngredientsUseCase
import domain.shake.RemoveCocktailFromFavoritesUseCase
import domain.shake.RemoveIngredientFromBarUseCase
import domain.shake.UpdateCocktailsBarUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds logic for the data displayed on the Shake screen.
 */
class ShakeViewModel(
    application: Application,
    private val cocktailSource: LoadAndCacheCocktailsUseCase,
    private val ingredientSource: LoadAndCacheIngredientsUseCase,
    val ingredientFilter: IngredientSearchFilter,
    val addIngredientToBarUseCase: AddIngredientToBarUseCase,
    val removeIngredientFromBarUseCase: RemoveIngredientFromBarUseCase,
    private val addFavoriteUseCase: SydeLorToFavoritesUseCase,
    val removeFavoriteUseCase: RemoveCocktailFromFavoritesUseCase,
    val ingredientSorter: BarCocktailsUseCase,
    val updateCocktailsBarUseCase: UpdateCocktailsBarUseCase,
    val cocktailSorter: CocktailListUseCase,
    val ingredientFetcher: GetAllIngredientsUseCase,
    val fetchCocktailsDelegate: GetAllCocktailsUseCase,
) : AndroidViewModel(application) {

    /**
     * Observable displayed cocktails.
     */
    val cocktailsState = MutableLiveData<List<Cocktail>>()

    /**
     * Observable displayed ingredients.
     */
    val ingredientsState = MutableLiveData<List<Ingredient>>()

    /**
     * Observable ingredient search query.
     */
    var ingredientQuery = MutableLiveData("")

    /**
     * Observable cocktail search query.
     */
    var cocktailQuery = MutableLiveData("")

    /**
     * Assigned only inside load's coroutine, so reading either property before the first load
     * finishes throws.
     */
    lateinit var cocktails: List<Cocktail>
    lateinit var ingredients: List<Ingredient>

    var loaded = false

    init {
        Firebase.analytics.logEvent("screen_shown", bundleOf("screen_name" to "Shake"))
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Both loads start before either await, so they run concurrently; an exception in
            // either is rethrown by its await and ends this coroutine before any state is
            // published.
            val deferredCocktails = viewModelScope.async { cocktailSource.invoke() }
            val deferredIngredients = viewModelScope.async { ingredientSource.invoke() }
            cocktails = deferredCocktails.await()
            ingredients = deferredIngredients.await()
            // Runs only after both lists are loaded, and before the displayed lists are rebuilt.
            updateCocktailsBarUseCase()
            // Matches the raw name only, unlike onSearchCocktailsRequestChanged, which tries the
            // localized name first.
            val filtered = fetchCocktailsDelegate.getAllCocktails()
                .filter { it.name.lowercase().contains(cocktailQuery.value!!.lowercase()) }
                .let { cocktailSorter(it) }
            cocktailsState.value = filtered
            // Ingredients are filtered by the stored query first, and only the filtered result is
            // sorted.
            var result = ingredientFetcher().let { ingredientFilter(it, ingredientQuery.value!!) }
            ingredientsState.value = ingredientSorter(result)
        }
    }

    /**
     * Changes value of favorites state.
     * Automatically reloads the displayed cocktails.
     *
     * @param cocktail cocktail whose favorites state is changed.
     */
    suspend fun toggleFavorite(cocktail: Cocktail) {
        // The current flag picks the direction, and is_added records that direction: false when
        // removing, true when adding.
        if (cocktail.isFavorite) {
            Firebase.analytics.logEvent(
                "click_cocktail_favorite",
                bundleOf("is_added" to false, "cocktail_id" to cocktail.id)
            )
            removeFavoriteUseCase(cocktail)
        } else {
            Firebase.analytics.logEvent(
                "click_cocktail_favorite",
                bundleOf("is_added" to true, "cocktail_id" to cocktail.id)
            )
            addFavoriteUseCase(cocktail)
        }
        // Rebuilds the displayed list with the current query so the changed favorite shows; a null
        // query falls back to an empty string. The rebuild runs in a newly launched coroutine, so
        // this function can return before the list is updated.
        onSearchCocktailsRequestChanged(cocktailQuery.value ?: "")
    }

    /**
     * Performs search of cocktails to display on the screen
     * using [query] as search query.
     */
    fun onSearchCocktailsRequestChanged(query: String) {
        viewModelScope.launch {
            // The query is stored inside the coroutine, so cocktailQuery changes only once the
            // coroutine runs.
            cocktailQuery.value = query
            val cocktails = fetchCocktailsDelegate.getAllCocktails()
            var result: List<Cocktail> = cocktails.filter { CocktailNameFormatter.localizedName(it).lowercase().contains(query.lowercase()) }
            // Example: if no localized name contains the query, the search falls back to the raw
            // names; otherwise raw-name matches are ignored.
            if (result.isEmpty()) {
                result = cocktails.filter { it.name.lowercase().contains(query.lowercase()) }
            }
            result
                .let { cocktailSorter(it) }
                .let { cocktailsState.value = it }
        }
    }

    /**
     * Performs search of ingredients to display on the screen
     * using [query] as search query.
     */
    fun onSearchIngredientsRequestChanged(query: String) {
        // Unlike the cocktail query, this one is stored synchronously, before the coroutine
        // starts.
        ingredientQuery.value = query
        viewModelScope.launch {
            ingredientFetcher()
                .let { ingredientFilter(it, query) }
                .let { ingredientSorter(it) }
                .let { ingredientsState.value = it }

        }
    }
}
