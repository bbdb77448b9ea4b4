/*
 * A suspend block that reruns the view model's load with whatever query is current; its scope and
 * completion arguments are not used.
 */
package com.aldetia.shaker.presentation.selectingredient.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine that reloads the picker's list, after an ingredient was added. */
class LoadIngredientsCoroutine(
    private val viewModel: IngredientViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
