/*
 * Loads every cocktail from the repository on the IO dispatcher.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllCocktailsUseCase(
    val repository: CocktailsRepository
) {
    suspend fun getAllCocktails(): List<Cocktail> {
        return withContext(Dispatchers.IO) {
            try {
                repository.get()
            } catch (e: Exception) {
                // Any failure gives an empty list, so callers cannot tell an error from having no
                // cocktails.
                emptyList()
            }
        }
    }
}
