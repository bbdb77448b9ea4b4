/*
 * Re-scores every stored cocktail against the ingredients marked as added and writes each result
 * back through the cocktail repository. Both lists are read once, then cocktails are updated one
 * at a time, so an exception silently stops the pass with earlier cocktails already written.
 */
package domain.shake

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCocktailsBarUseCase constructor(
    private val cocktailRepository: CocktailsRepository,
    private val ingredientRepository: IngredientsRepository
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        try {
            val cocktails = cocktailRepository.get()
            val ingredients = ingredientRepository.get()
            val availableIngredients = ingredients.filter { it.isAdded }

            for (cocktail in cocktails) {
                val matchedIngredientsPerRecipe = mutableListOf<Int>()

                // Stops at the first recipe whose ingredients are all added
                val isMakeable = cocktail.recipes.any { recipe ->
                    val matched = recipe.ingredients.count { ingredient ->
                        availableIngredients.any { it.id == ingredient.id }
                    }
                    // Later recipes get no count once one is makeable; e.g. matches of 2 of 3,
                    // then 2 of 2, record [2, 2], giving maximum 2 at index 0.
                    matchedIngredientsPerRecipe.add(matched)
                    matched == recipe.ingredients.size
                }

                // With no recipes the list is empty, so the count and the index both fall back to
                // 0.
                val maxMatched = matchedIngredientsPerRecipe.maxOrNull() ?: 0
                val bestRecipeIndex =
                    matchedIngredientsPerRecipe.indexOf(maxMatched).takeIf { it != -1 } ?: 0

                val updatedCocktail = cocktail.copy(
                    isAvailable = isMakeable,
                    availableCount = maxMatched,
                    availableIndex = bestRecipeIndex
                )

                withContext(Dispatchers.IO) {
                    cocktailRepository.updateItemInDatabase(cocktail, updatedCocktail)
                }
            }
        } catch (e: Exception) {
        }
    }
}
