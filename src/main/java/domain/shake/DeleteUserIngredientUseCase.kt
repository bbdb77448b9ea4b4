/*
 * Invoking suspends and passes this use case and the ingredient to deleteUserIngredientCoroutine,
 * returning whatever that call returns.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

/** Deletes one of the user's own ingredients. */
class DeleteUserIngredientUseCase(val repository: IngredientsRepository) {
    suspend operator fun invoke(ingredient: Ingredient) = deleteUserIngredientCoroutine(this, ingredient)
}
