/*
 * Marks an ingredient as added on the IO dispatcher by giving the repository both the original and
 * a copy with isAdded set to true.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddIngredientToBarUseCase(private val repository: IngredientsRepository) {

    suspend operator fun invoke(ingredient: Ingredient) {
        withContext(Dispatchers.IO) {
            // Any exception from the update is caught and dropped, so the caller gets no failure
            // signal.
            try {
                val updatedIngredient = ingredient.copy(isAdded = true)
                repository.updateItem(ingredient, updatedIngredient)
            } catch (e: Exception) {
            }
        }
    }
}
