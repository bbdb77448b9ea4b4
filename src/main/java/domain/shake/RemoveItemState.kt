/*
 * Drops the ingredient from the repository's in-memory list, then deletes it from the table.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

suspend fun removeItemState(
    repository: IngredientsRepository,
    ingredient: Ingredient,
) {
    val updatedIngredient = repository.ingredients.toMutableList().apply { remove(ingredient) }
    repository.ingredients = updatedIngredient
    repository.getIngredients.delete(ingredient)
}
