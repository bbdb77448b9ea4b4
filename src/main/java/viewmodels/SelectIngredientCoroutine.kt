/*
 * A suspend function object that, run in a scope, calls the view model's selectIngredient with the
 * id and row index it was built with.
 */
package viewmodels

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sydelor.SydeLorViewModel

/** Coroutine started by the picker's result: puts the picked ingredient in its row. */
class SelectIngredientCoroutine(
    private val viewModel: SydeLorViewModel,
    private val ingredientId: String,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectIngredient(ingredientId, index)
}
