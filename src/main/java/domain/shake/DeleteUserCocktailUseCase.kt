/*
 * Removes a cocktail from the repository's cache and then from its remote store on the IO
 * dispatcher, and ignores any exception.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserCocktailUseCase(
    private val repository: CocktailsRepository
) {
    suspend fun deleteCocktail(cocktail: Cocktail) {
        withContext(Dispatchers.IO) {
            try {
                withContext(Dispatchers.IO) {
                    // remove drops only the first equal element, and with no match the cache is
                    // reassigned unchanged.
                    val currentFavourites =
                        repository.cache.toMutableList()
                    currentFavourites.remove(cocktail)
                    repository.cache = currentFavourites
                    // This runs after the cache update, so if it throws, the cache keeps the
                    // removal.
                    repository.remote.delete(cocktail)
                }

            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
