/*
 * A suspend block that captures one query string and runs the view model's search with it,
 * bypassing searchQuery; scope and completion are not used.
 */
package com.aldetia.shaker.presentation.selectingredient.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine that filters the picker's list by a new query. */
class SearchIngredientsCoroutine(
    private val viewModel: IngredientViewModel,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.search(query)
}
