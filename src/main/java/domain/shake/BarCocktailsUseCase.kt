/*
 * Returns a new, stably sorted list; added ingredients lead, and within each group a null position
 * sorts after set ones.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

/** Orders ingredients for display: those in the bar first, each group by position. */
class BarCocktailsUseCase {
    operator fun invoke(ingredients: List<Ingredient>): List<Ingredient> =
        ingredients.sortedWith(compareByDescending<Ingredient> { it.isAdded }.thenBy(nullsLast()) { it.position })
}
