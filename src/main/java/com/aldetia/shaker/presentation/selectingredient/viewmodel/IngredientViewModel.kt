/*
 * Holds the ingredient picker's list. On creation it loads every ingredient, drops the names
 * already added, filters by the search query, sorts, and publishes the result through ingredients.
 * Later reloads or new queries go through load and search, which the coroutine wrappers call.
 */
package com.aldetia.shaker.presentation.selectingredient.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldetia.shaker.data.models.Ingredient
import com.google.gson.Gson
import domain.shake.BarCocktailsUseCase
import domain.shake.GetAllIngredientsUseCase
import domain.shake.IngredientSearchFilter
import kotlinx.coroutines.launch

/**
 * The ingredient picker: every ingredient but those the form already holds (their names come as a
 * JSON array), filtered by the search query.
 */
class IngredientViewModel(
    addedIngredientsJson: String,
    private val getAllIngredientsUseCase: GetAllIngredientsUseCase,
    private val sorter: BarCocktailsUseCase,
    private val filter: IngredientSearchFilter
) : ViewModel() {

    /**
     * Parsed once at construction: malformed JSON throws from the constructor, a null parse gives
     * an empty set, and duplicate names collapse.
     */
    private val addedNames: Set<String?> =
        Gson().fromJson(addedIngredientsJson, Array<String?>::class.java)?.toSet().orEmpty()

    @JvmField
    val ingredients = MutableLiveData<List<Ingredient>>()

    @JvmField
    val searchQuery = MutableLiveData("")

    init {
        viewModelScope.launch { load() }
    }

    /** Reloads the list for the current query. */
    suspend fun load() = search(searchQuery.value.orEmpty())

    suspend fun search(query: String) {
        val choices = getAllIngredientsUseCase().filter { it.name !in addedNames }
        // The filter runs before the sorter, so only matches are sorted; assigning value requires
        // the main thread, which viewModelScope's launch provides.
        ingredients.value = sorter(filter(choices, query))
    }
}
