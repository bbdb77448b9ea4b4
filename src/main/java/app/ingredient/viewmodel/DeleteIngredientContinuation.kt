/*
 * A suspend function of a scope that ignores the scope and calls onDeleteIngredientClicked on the
 * view model it holds.
 */
package app.ingredient.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine started by the delete button: deletes the ingredient. */
class DeleteIngredientContinuation(
    private val viewModel: IngredientViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onDeleteIngredientClicked()
}
