/*
 * Calling the use case hands itself, repository included, to loadAndCacheIngredientsState.
 */
package domain.shake

/** Loads the ingredients, syncs them into the local store and returns what it then holds. */
class LoadAndCacheIngredientsUseCase(val repository: IngredientsRepository) {
    suspend operator fun invoke() = loadAndCacheIngredientsState(this)
}
