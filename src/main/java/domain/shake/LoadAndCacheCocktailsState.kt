/*
 * Fetches cocktails from the repository, caches them on the IO dispatcher, then reads the
 * repository again; any exception yields an empty list.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAndCacheCocktailsState(
    useCase: LoadAndCacheCocktailsUseCase
): List<Cocktail> {
    return try {
        val cocktails = useCase.repository.get()
        withContext(Dispatchers.IO) {
            useCase.repository.cache(cocktails)
        }
        useCase.repository.get()
    } catch (e: Exception) {
        emptyList()
    }
}
