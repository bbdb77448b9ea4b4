/*
 * Marks a cocktail as not favorite by replacing it in the repository with a copy whose isFavorite
 * is false, and any exception is swallowed so callers see no failure.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveCocktailFromFavoritesUseCase(
    private val repository: CocktailsRepository
) {
    suspend operator fun invoke(cocktail: Cocktail) =
        withContext(Dispatchers.IO) {
            try {
                repository.updateItemInDatabase(
                    cocktail,
                    cocktail.copy(
                        isFavorite = false
                    )
                )
            } catch (e: Exception) {
            }
        }
}
