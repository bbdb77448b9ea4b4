/*
 * Loads an ingredient by id on the IO dispatcher and returns null if the lookup throws.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIngredientUseCase(private val repository: IngredientsRepository) {

    suspend operator fun invoke(id: String): Ingredient? {
        // The value of the withContext block becomes the function's result.
        return withContext(Dispatchers.IO) {
            try {
                getItemByIdState(repository, id)
            } catch (e: Exception) {
                null
            }
        }
    }
}
