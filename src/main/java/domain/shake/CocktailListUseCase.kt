/*
 * Returns a new, stably sorted list; for example, of two available cocktails with counts 3 and 5,
 * the one with 5 comes first, and among ties a null position goes last.
 */
package domain.shake

import com.aldetia.shaker.data.models.Cocktail

/**
 * Orders cocktails for display: those the bar can make first, then by how many of their
 * ingredients the bar holds, then by position.
 */
class CocktailListUseCase {
    operator fun invoke(cocktails: List<Cocktail>): List<Cocktail> =
        cocktails.sortedWith(
            compareByDescending<Cocktail> { it.isAvailable }
                .thenByDescending { it.availableCount }
                .thenBy(nullsLast()) { it.position }
        )
}
