/*
 * Keeps an in-memory list of cocktails over the remote DAO and brings that DAO up to date with the
 * versions reported by database. get loads the list once: it applies id migrations for each
 * version newer than the one recorded in shared preferences, then records the newest version.
 * Later calls return the cached list. The write methods store through remote and replace the
 * cached list with a new one.
 */
package domain.shake

import android.content.Context
import android.content.Context.MODE_PRIVATE
import app.data.source.CocktailDataSource
import app.json.CocktailDao
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.remote.models.DbMigration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CocktailsRepository(
    private val database: CocktailDataSource,
    private val context: Context,
    val remote: CocktailDao
) {
    /**
     * Empty means not loaded, because get reads storage only while this is empty, so an empty
     * result is loaded again on every call.
     */
    var cache = emptyList<Cocktail>()

    // Переносит коктейли со старых id на новые; для каждой миграции берётся только первый коктейль с совпадающим old_id
    private suspend fun migrateIds(migrations: List<DbMigration>) {
        // This list is read once, so a later migration in this call searches the same snapshot and
        // does not find an id written by an earlier one.
        val cocktailsList = remote.getAll()

        migrations.forEach {
            val newId = it.newId
            val oldId = it.oldId
            if (newId != null && oldId != null) {
                cocktailsList.find { cocktail -> cocktail.id == oldId }?.let { cocktail ->
                    remote.insertAll(cocktail.copy(id = newId))
                    remote.delete(
                        cocktail
                    )
                }
            }
        }
    }

    suspend fun addItem(cocktail: Cocktail) = withContext(Dispatchers.IO) {
        // A new list is built rather than mutating the old one, so callers still holding an
        // earlier result do not see it change. A cache not loaded yet stays empty, so get loads
        // the stored list, this item included.
        if (cache.isNotEmpty()) cache = cache.toMutableList()
            .also {
                it.add(cocktail)
            }
        remote.insertAll(cocktail)
    }

    suspend fun get(): List<Cocktail> = withContext(Dispatchers.IO) {
        if (cache.isNotEmpty()) return@withContext cache

        var cocktails = withContext(Dispatchers.IO) { remote.getAll() }

        val versions = database.getDbVersions()
        // Null versions count as -1, the same default as an unset preference, so a source with
        // only null versions counts as already applied.
        val localVersion = versions.maxOf { it.version ?: -1 }

        val lastAppliedVersion =
            context.getSharedPreferences("database_info", MODE_PRIVATE)?.getLong("version", -1) ?: -1

        if (localVersion <= lastAppliedVersion) {
            // With no pending migrations, database is read only when the DAO holds nothing.
            if (cocktails.isEmpty()) {
                cocktails = database.getCocktails()
            }
            cache = cocktails
            return@withContext cocktails
        } else {
            try {
                // Example: if 3 is recorded and the versions are 2, 4 and 5, migrations run for 4
                // and then 5, and 5 is recorded.
                versions
                    .filter { (it.version ?: -1) > lastAppliedVersion }
                    .sortedWith(VersionComparator())
                    .forEach { version ->
                        migrateIds(version.cocktailsMigrations ?: emptyList())
                    }
                // The preference is written only after every migration has finished, so a failure
                // leaves the recorded version unchanged for a later load.
                cocktails = database.getCocktails().also {
                    context.getSharedPreferences("database_info", MODE_PRIVATE)?.edit()
                        ?.putLong("version", localVersion)?.apply()
                }
                cache = cocktails
                return@withContext cocktails
            } catch (e: Exception) {
                // A failure is rethrown only when the DAO had nothing to fall back on; otherwise
                // the list read before migrating is kept.
                if (cocktails.isEmpty()) {
                    throw e
                }
            }
            cache = cocktails
            return@withContext cocktails
        }
    }

    suspend fun updateItemInDatabase(old: Cocktail, new: Cocktail) = withContext(Dispatchers.IO) {
        // indexOf matches by equality, so a cocktail missing from the cache, including a cache
        // that was never loaded, is neither replaced nor written.
        cache.indexOf(old).let {
            if (it >= 0) {
                cache = cache.toMutableList()
                    .also { list ->
                        list[it] = new
                    }
                remote.insertAll(new)
            }
        }
    }

    suspend fun cache(newCocktails: List<Cocktail>) = withContext(Dispatchers.IO) {
        remote.insertAll(
            *newCocktails.toTypedArray()
        )
        remote.getAll().forEach {
            // Stored cocktails missing from the new list are deleted unless their name begins with
            // ★, so those entries survive a refresh.
            if (it.name.first() != '★' && newCocktails.none { old -> old.id == it.id }) {
                remote.delete(it)
            }
        }
        // The cache is reloaded so it holds the new list plus the kept ★ entries.
        cache = withContext(Dispatchers.IO) { remote.getAll() }
    }
}
