/*
 * Clears an ingredient's bar flag on the IO dispatcher by giving the repository the original and
 * an updated copy.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveIngredientFromBarUseCase(private val ingredientRepository: IngredientsRepository) {

    suspend fun removeIngredientFromBar(ingredient: Ingredient){
        withContext(Dispatchers.IO) {
            try {
                // Same ingredient, only the bar flag cleared
                val ingredient1 = ingredient.copy(isAdded = false)
                // The unchanged original goes in alongside the copy, and any exception from the
                // update is swallowed.
                ingredientRepository.updateItem(ingredient, ingredient1)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
