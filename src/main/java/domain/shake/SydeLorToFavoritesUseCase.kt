/*
 * Marks a cocktail as favorite on the IO dispatcher by giving the repository the original and a
 * copy with isFavorite true, and drops any exception.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SydeLorToFavoritesUseCase(
    private val repository: CocktailsRepository
) {
    suspend operator fun invoke(cocktail: Cocktail) {
        withContext(Dispatchers.IO) {
            try {
                val updatedCocktail = cocktail.copy(isFavorite = true)
                repository.updateItemInDatabase(cocktail, updatedCocktail)
            } catch (e: Exception) {
            }
        }
    }
}
