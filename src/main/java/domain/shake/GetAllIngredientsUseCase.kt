/*
 * Loads all ingredients from the repository on the IO dispatcher, returning an empty list if
 * loading throws.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllIngredientsUseCase constructor(
    private val ingredientRepository: IngredientsRepository
) {

    suspend operator fun invoke(): List<Ingredient> = withContext(Dispatchers.IO) {
        try {
            ingredientRepository.get()
        } catch (e: Exception) {
            // Callers can't tell a failure from an empty repository.
            emptyList()
        }
    }
}
