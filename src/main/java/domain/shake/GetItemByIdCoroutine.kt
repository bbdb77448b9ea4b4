/*
 * Loads all cocktails on the IO dispatcher and returns the first whose id matches, or null, while
 * repository errors propagate.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getItemByIdCoroutine(repository: CocktailsRepository, itemId: String): Cocktail? {
    return withContext(Dispatchers.IO) {
        repository.get().find { it.id == itemId }
    }
}
