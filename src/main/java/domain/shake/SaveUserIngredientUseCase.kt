/*
 * It is called through save, which forwards itself and the ingredient to
 * saveUserIngredientCoroutine.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

/** Saves an ingredient of the user's own under a starred name. */
class SaveUserIngredientUseCase(val repository: IngredientsRepository) {
    suspend fun save(ingredient: Ingredient) = saveUserIngredientCoroutine(this, ingredient)
}
