/*
 * Suspends and delegates entirely to GetAllCocktailsUseCase.withIngredient, passing the id
 * unchanged.
 */
package domain.shake

/** The cocktails that use an ingredient. */
class CocktailsWithIngredientUseCase(private val getAllCocktailsUseCase: GetAllCocktailsUseCase) {
    suspend operator fun invoke(ingredientId: String) = getAllCocktailsUseCase.withIngredient(ingredientId)
}
