/*
 * Returns the repository ingredient whose id matches, or null when none does.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

suspend fun getItemByIdState(
    repository: IngredientsRepository,
    id: String,
): Ingredient? {
    val items = repository.get()
    return items.find { it.id == id }
}
