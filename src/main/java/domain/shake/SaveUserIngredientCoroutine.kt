/*
 * Saves an ingredient under a starred name, numbers it by how many saved ingredients share its
 * name, and ignores any failure.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import java.util.Locale

suspend fun saveUserIngredientCoroutine(
    saveUseCase: SaveUserIngredientUseCase,
    ingredient: Ingredient
) {
    try {
        val favouriteIngredients =
            saveUseCase.repository.get()
        // Both sides are lowercased with Locale.ROOT, so the count does not depend on the device
        // locale: two saved "Lime" entries turn a new "lime" into "★ lime 2".
        var ingredientsWithTheSameName = 0
        favouriteIngredients.forEach {
            if (it.name.lowercase(Locale.ROOT) == ingredient.name.lowercase(
                    Locale.ROOT
                )
            ) {
                ingredientsWithTheSameName++
            }
        }
        if (ingredientsWithTheSameName > 0) {
            val newName = "★ ${ingredient.name} $ingredientsWithTheSameName"
            saveUseCase.repository.addItem(
                ingredient.copy(
                    name = newName,
                )
            )
        } else {
            // With no match the copy gets only the star prefix, as in "★ Lime".
            val newName = "★ ${ingredient.name}"
            saveUseCase.repository.addItem(
                ingredient.copy(
                    name = newName,
                )
            )
        }
    } catch (e: Exception) {
    }
}
