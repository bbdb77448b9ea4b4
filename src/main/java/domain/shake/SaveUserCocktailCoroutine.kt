/*
 * Saves a cocktail under a starred name and adds a counter when saved cocktails already share its
 * name.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail
import java.util.Locale

suspend fun saveUserCocktailCoroutine(
    saveUseCase: SaveUserCocktailUseCase,
    cocktail: Cocktail
) {
    var favouriteCocktails =
        saveUseCase.repository.get()
    // Matching is case-insensitive with Locale.ROOT: with saved "Mojito" and "mojito", saving
    // "MOJITO" gives 2 and the name "★ MOJITO 2".
    var cocktailsWithTheSameName = 0
    favouriteCocktails.forEach {
        if (it.name.lowercase(Locale.ROOT) == cocktail.name.lowercase(
                Locale.ROOT
            )
        ) {
            cocktailsWithTheSameName++
        }
    }
    // There is no try here, so errors from get or addItem reach the caller.
    if (cocktailsWithTheSameName > 0) {
        val newName = "★ ${cocktail.name} $cocktailsWithTheSameName"
        saveUseCase.repository.addItem(cocktail.copy(name = newName))
    } else {
        val newName = "★ ${cocktail.name}"
        saveUseCase.repository.addItem(cocktail.copy(name = newName))
    }
}
