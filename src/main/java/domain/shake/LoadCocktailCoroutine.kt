/*
 * Looks up a cocktail by id and returns null when the lookup throws.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail

suspend fun LoadCocktailUseCase.loadCocktailState(cocktailId: String): Cocktail? {
    return try {
        getItemByIdCoroutine(repository, cocktailId)
    } catch (e: Exception) {
        null
    }
}
