/*
 * As an invoke operator it is called as useCase(cocktail), and it forwards itself and the cocktail
 * to saveUserCocktailCoroutine.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail

/** Saves a cocktail of the user's own under a starred name. */
class SaveUserCocktailUseCase(val repository: CocktailsRepository) {
    suspend operator fun invoke(cocktail: Cocktail) = saveUserCocktailCoroutine(this, cocktail)
}
