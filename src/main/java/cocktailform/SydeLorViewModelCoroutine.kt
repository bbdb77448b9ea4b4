/*
 * Wraps the view model's save call as a suspend function of a coroutine scope, so a launched
 * coroutine runs save and finishes when save returns.
 */
package cocktailform

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sydelor.SydeLorViewModel

/** Coroutine started by the form's submit button: saves the cocktail. */
class SydeLorViewModelCoroutine(
    private val viewModel: SydeLorViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.save()
}
