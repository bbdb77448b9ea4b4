/*
 * Declares three suspending reads: the cocktails, the database versions and the ingredients, each
 * delivered as a list when the call resumes.
 */
package app.data.source

import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.remote.models.DbVersion

/**
 * Each call takes a continuation as its only argument and returns Object rather than the list
 * itself.
 */
public interface CocktailDataSource {

	suspend fun getCocktails(): List<Cocktail>

	suspend fun getDbVersions(): List<DbVersion>

	suspend fun getIngredients(): List<Ingredient>
}
