/*
 * Returns the cocktails where at least one recipe lists the given ingredient id.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail

suspend fun GetAllCocktailsUseCase.withIngredient(ingredientId: String): List<Cocktail> =
    try {
        repository.get().filter { cocktail ->
            cocktail.recipes.any { recipe ->
                recipe.ingredients.any { it.id == ingredientId }
            }
        }
    } catch (e: Exception) {
        // A repository failure looks the same as no match.
        emptyList()
    }
