/*
 * Deletes the view model's current cocktail, if one is set, through the delete use case and then
 * clears completion; the class runs that step when invoked from a coroutine scope.
 */
package app.cocktail.viewmodel

suspend fun CocktailViewModel.onDeleteCoctailClicked() {
    cocktail?.let { deleteUserCocktailUseCase.deleteCocktail(it) }
    completion.value = null
}

/** Coroutine started by the delete button: deletes the cocktail. */
class DeleteCocktailCoroutine(
    private val viewModel: CocktailViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onDeleteCoctailClicked()
}
