/*
 * Keeps an in-memory ingredient list backed by a local IngredientDao, and refreshes it against the
 * database versions reported by CocktailDataSource. When the cache is empty, get reads the local
 * rows and compares the highest remote version with the one saved under "database_info". If the
 * remote version is newer, get replays each newer version's ingredient migrations in ascending
 * order, fetches the remote list and saves the new version. addItem and updateItem change the
 * shared ingredients field and write the item through the DAO.
 */
package domain.shake

import android.content.Context
import support.Helpers
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.remote.models.DbMigration
import app.json.CocktailDao
import app.json.IngredientDao
import app.data.source.CocktailDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IngredientsRepository (
    private val dataSource: CocktailDataSource,
    private val context: Context,
    val getIngredients: IngredientDao,
    private val migrator: CocktailDao,
) {
    var ingredients: List<Ingredient> = emptyList()

    suspend fun get() : List<Ingredient> = withContext(Dispatchers.IO) {
        // A non-empty cache is returned without touching the DAO or the remote source, so only an
        // empty cache leads to a reload.
        if (ingredients.isNotEmpty()) return@withContext ingredients

        var ingredients = withContext(Dispatchers.IO) {
            getIngredients.getAll()
        }

        val allVersions = dataSource.getDbVersions()
        // A null version counts as -1, so versions 3, null and 5 give a maximum of 5.
        val maxVersion = allVersions.maxOf { it.version ?: -1L }

        val sp = context.getSharedPreferences("database_info", Context.MODE_PRIVATE)
        // The stored version defaults to -1 when none has been saved, so any non-negative remote
        // version counts as newer.
        val lastSavedVersion = sp?.getLong("version_ingredients", -1L) ?: -1L

        // When the data is up to date, local rows are used, and the remote list is fetched only
        // when the DAO has no rows.
        if (maxVersion <= lastSavedVersion) {
            if (ingredients.isEmpty())
                ingredients = dataSource.getIngredients()
            this@IngredientsRepository.ingredients = ingredients
            return@withContext ingredients
        }

        try {
            // Only versions above the saved one are replayed, oldest first: with saved version 3
            // and remote versions 2, 4 and 5, migrations 4 then 5 run.
            allVersions
                .filter { (it.version ?: -1L) > lastSavedVersion }
                .sortedWith(DbVersionComparator())
                .forEach {
                    applyMigrations(it.ingredientsMigrations ?: emptyList())
                }

            val remoteIngredients = dataSource.getIngredients()

            val sp = context.getSharedPreferences("database_info", Context.MODE_PRIVATE)
            if (sp != null) {
                val editor = sp.edit()
                // The version is stored only after the migrations and the remote fetch succeed, so
                // a failure makes the next load run them again.
                editor.putLong("version_ingredients", maxVersion)
                editor.apply()
            }
            ingredients = remoteIngredients
        } catch (e: Exception) {
            // On failure the local rows are kept if any exist; with none, the error propagates and
            // the cache stays empty.
            if (ingredients.isEmpty()) throw e
        }

        this@IngredientsRepository.ingredients = ingredients
        ingredients
    }

    // Renames ingredient ids, or deletes ingredients that no cocktail recipe still uses.
    private suspend fun applyMigrations(migrations: List<DbMigration>) {
        // Both lists are read once per call, before any migration in the list runs.
        val localIngredients = getIngredients.getAll()
        val localCocktails = migrator.getAll()

        migrations.forEach { migration ->
            if (migration.newId == null || migration.oldId == null) {
                if (migration.oldId != null) {
                    val isUsed = localCocktails.any { cocktail ->
                        cocktail.recipes.any { recipe -> recipe.ingredients.any { ing -> ing.id == migration.oldId } }
                    }
                    if (!isUsed) {
                        localIngredients.find { it.id == migration.oldId}?.let {
                            getIngredients.delete(it)
                        }
                    }
                }
            } else {
                // The copy under newId is inserted before the old row is deleted; an oldId that is
                // not in the local list is skipped.
                localIngredients.find { it.id == migration.oldId }?.let { old ->
                    getIngredients.insertAll(old.copy(id = migration.newId!!))
                    getIngredients.delete(old)
                }
            }
        }
    }

    suspend fun addItem(ingredient: Ingredient) {
        withContext(Dispatchers.IO) {
            // A cache not loaded yet stays empty, so get loads the stored list, this item included.
            if (ingredients.isNotEmpty()) ingredients = ingredients.toMutableList().apply { add(ingredient) }
            getIngredients.insertAll(ingredient)
        }
    }

    suspend fun updateItem(old: Ingredient, new: Ingredient) {
        withContext(Dispatchers.IO) {
            // indexOf compares by equality, so when old matches no cached item, including when the
            // cache is not loaded, neither the cache nor the DAO changes.
            val index = ingredients.indexOf(old)

            if (index >= 0) {
                ingredients = Helpers.replaced(ingredients, index, new)
                getIngredients.insertAll(new)
            }
        }
    }


}
