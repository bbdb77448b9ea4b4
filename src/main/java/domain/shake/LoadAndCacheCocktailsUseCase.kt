/*
 * Calling the use case hands itself, repository included, to loadAndCacheCocktailsState.
 */
package domain.shake

/** Loads the cocktails, caches them in the local store and returns what it then holds. */
class LoadAndCacheCocktailsUseCase(val repository: CocktailsRepository) {
    suspend operator fun invoke() = loadAndCacheCocktailsState(this)
}
