/*
 * Matching ignores case and keeps the input order; for example, the query "GIN" keeps an
 * ingredient named "Gin" if either the formatted name or the raw name contains it.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient
import localization.CocktailNameFormatter

/** Keeps the ingredients whose name, in the app's language or the base one, contains the query. */
class IngredientSearchFilter {
    operator fun invoke(ingredients: List<Ingredient>, query: String): List<Ingredient> =
        ingredients.filter {
            CocktailNameFormatter.ingredientName(it).contains(query, ignoreCase = true) ||
                it.name.contains(query, ignoreCase = true)
        }
}
