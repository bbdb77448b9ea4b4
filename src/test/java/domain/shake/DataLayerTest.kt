/*
 * Runs the app's Room database, repositories and use cases from the Koin container on the main
 * looper, through runWithMainLooper. The tests cover a round trip of rows, a migration from a
 * hand-written version-1 schema, loading with renamed ids, availability driven by the bar, a
 * fallback to stored rows when the remote read fails, transactions seen from another thread, and
 * items added before the first load. tearDown clears the Firestore data override and stops Koin,
 * so each test gets a fresh container.
 */
package domain.shake

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.aldetia.shaker.data.local.ShakerDatabase
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.CocktailIngredient
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.models.Recipe
import androidx.room.withTransaction
import app.support.SupportUtils
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.runWithMainLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * This is read on every use, so it always reaches the container that is currently started.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        // This undoes the data file set by the remote-failure test, so later tests read the usual
        // data again.
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY)
        stopKoin()
    }

    @Test
    fun theAppsDatabaseOpensEmptyAndRoundTripsCocktailsAndIngredients() {
        val database = koin.get<ShakerDatabase>()
        val recipe = Recipe(name = "Classic", nameRu = "Классика", isAlcoholic = true,
            ingredients = listOf(CocktailIngredient("rum", "50 ml", amountRu = "50 мл")), instruction = listOf("Shake"))
        val cocktail = Cocktail(id = "c1", name = "C1", nameDe = "K1", position = 4, recipes = listOf(recipe), isFavorite = true)
        val ingredient = Ingredient(id = "rum", name = "Rum", isAlcoholic = true, abv = 40f, isAdded = true)

        val stored = runWithMainLooper {
            // Both DAOs are read before any insert, so the first element of the triple proves that
            // a new database holds no rows.
            val empty = database.cocktailDao().getAll() + database.ingredientDao().getAll()
            database.cocktailDao().insertAll(cocktail)
            database.ingredientDao().insertAll(ingredient)
            Triple(empty, database.cocktailDao().getAll(), database.ingredientDao().getAll())
        }

        assertEquals(emptyList<Any>(), stored.first)
        // assertEquals compares whole objects, so the nested recipe, its Russian texts and
        // isFavorite must all come back unchanged.
        assertEquals(listOf(cocktail), stored.second)
        assertEquals(listOf(ingredient), stored.third)
    }

    @Test
    fun aVersionOneDatabaseMigratesToFourKeepingItsRows() {
        val context = koin.get<Context>()
        // The file is created where the container's database will be opened, before it is first
        // requested, so opening it has to migrate it.
        val file = context.getDatabasePath("shaker_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE Cocktail (name TEXT NOT NULL, position INTEGER, description TEXT, imageUrl TEXT, image100Url TEXT, recipes TEXT NOT NULL, isAvailable INTEGER NOT NULL, availableCount INTEGER NOT NULL, availableIndex INTEGER NOT NULL, PRIMARY KEY(name))")
            db.execSQL("CREATE TABLE Ingredient (name TEXT NOT NULL, position INTEGER, isAlcoholic INTEGER, abv REAL, description TEXT, type TEXT, imageUrl TEXT, image100Url TEXT, image300Url TEXT, isAdded INTEGER NOT NULL, PRIMARY KEY(name))")
            db.execSQL("INSERT INTO Cocktail VALUES ('Mojito', 1, 'Minty', NULL, NULL, '[{\"name\":\"Classic\",\"ingredients\":[],\"instruction\":[\"Stir\"]}]', 1, 2, 0)")
            db.execSQL("INSERT INTO Ingredient VALUES ('Rum', 1, 1, 40.0, NULL, 'spirit', NULL, NULL, NULL, 1)")
            // Setting user_version to 1 makes Room treat the file as old and run its migrations.
            db.version = 1
        }

        val (cocktails, ingredients) = runWithMainLooper {
            val database = koin.get<ShakerDatabase>()
            database.cocktailDao().getAll() to database.ingredientDao().getAll()
        }

        val mojito = cocktails.single()
        assertEquals("Mojito", mojito.id)
        assertEquals(listOf("Stir"), mojito.recipes.single().instruction)
        assertTrue(mojito.isAvailable)
        assertFalse(mojito.isFavorite)
        assertEquals("Rum", ingredients.single().id)
        assertTrue(ingredients.single().isAdded)
    }

    @Test
    fun loadAndCacheFillsTheStoreMigratesIdsAndKeepsTheBar() {
        val database = koin.get<ShakerDatabase>()
        runWithMainLooper {
            // Rows from before the remote version renamed these ids.
            database.ingredientDao().insertAll(Ingredient(id = "lime", name = "Lime juice", isAdded = true))
            database.cocktailDao().insertAll(Cocktail(id = "gin-and-tonic", name = "Gin & Tonic"))
        }

        val cocktails = runWithMainLooper { koin.get<LoadAndCacheCocktailsUseCase>()() }
        val ingredients = runWithMainLooper { koin.get<LoadAndCacheIngredientsUseCase>()() }

        assertEquals(setOf("daiquiri", "gin-tonic", "mojito"), cocktails.map { it.id }.toSet())
        assertEquals(2, cocktails.single { it.id == "mojito" }.recipes.size)
        val stored = runWithMainLooper { database.ingredientDao().getAll() }
        // Seven ingredients remain after loading, because the old lime row became lime-juice
        // rather than being kept as an eighth row.
        assertEquals(7, stored.size)
        assertTrue(stored.single { it.id == "lime-juice" }.isAdded)
        assertFalse(ingredients.any { it.id == "lime" })

        // A reload from the remote data keeps what the user put in the bar.
        runWithMainLooper {
            koin.get<AddIngredientToBarUseCase>()(ingredients.single { it.id == "gin" })
            // The in-memory list is emptied so the next load does not just return it.
            koin.get<IngredientsRepository>().ingredients = emptyList()
        }
        val reloaded = runWithMainLooper { koin.get<LoadAndCacheIngredientsUseCase>()() }
        // After the reload, gin (added through the use case) and lime-juice (carried over from the
        // old lime row) are the only bar items.
        assertEquals(setOf("gin", "lime-juice"), reloaded.filter { it.isAdded }.map { it.id }.toSet())
    }

    @Test
    fun theBarMakesTheCocktailsThatUseItAvailable() {
        runWithMainLooper {
            koin.get<LoadAndCacheCocktailsUseCase>()()
            val ingredients = koin.get<LoadAndCacheIngredientsUseCase>()()
            val addToBar = koin.get<AddIngredientToBarUseCase>()
            // This puts the three daiquiri ingredients in the bar; UpdateCocktailsBarUseCase then
            // recomputes availability from it.
            ingredients.filter { it.id in setOf("white-rum", "lime-juice", "sugar-syrup") }.forEach { addToBar(it) }
            koin.get<UpdateCocktailsBarUseCase>()()
        }

        val cocktails = runWithMainLooper { koin.get<ShakerDatabase>().cocktailDao().getAll() }.associateBy { it.id }
        assertTrue(cocktails.getValue("daiquiri").isAvailable)
        // availableCount is the number of bar items a recipe uses; daiquiri has all three.
        assertEquals(3, cocktails.getValue("daiquiri").availableCount)
        // The classic mojito lacks mint and soda, the virgin one lacks them too but has one match less.
        assertFalse(cocktails.getValue("mojito").isAvailable)
        assertEquals(3, cocktails.getValue("mojito").availableCount)
        // availableIndex 0 points at the classic recipe, the one with more matches.
        assertEquals(0, cocktails.getValue("mojito").availableIndex)
        // gin-tonic matches exactly one of its ingredients.
        assertEquals(1, cocktails.getValue("gin-tonic").availableCount)
    }

    @Test
    fun aRemoteFailureFallsBackToWhatTheStoreHolds() {
        runWithMainLooper { koin.get<LoadAndCacheCocktailsUseCase>()() }
        // A newer version arrives but the cocktails cannot be read.
        val broken = File.createTempFile("firestore", ".json").apply {
            // The version entry lists version 2, while the items path holds a plain string where
            // documents are expected.
            writeText("""{"tech": {"Shaker v3 Translated": {"db_versions": "[{\"version\": 2}]"}},
                "cocktails/Shaker v3 Translated/items": "unavailable"}""")
            deleteOnExit()
        }
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, broken.path)
        // The cache is emptied, so the use case must try the remote side and then fall back to the
        // rows stored by the first load.
        koin.get<CocktailsRepository>().cache = emptyList()

        val cocktails = runWithMainLooper { koin.get<LoadAndCacheCocktailsUseCase>()() }

        assertEquals(setOf("daiquiri", "gin-tonic", "mojito"), cocktails.map { it.id }.toSet())
    }

    @Test
    fun aQueryFromAnotherThreadOfATransactionRunsInsideIt() {
        val database = koin.get<ShakerDatabase>()
        // This answers whether the database is in a transaction on whatever thread runs the
        // callable.
        val inTransaction = Callable<Any?> { database.inTransaction() }

        val seen = runWithMainLooper {
            database.withTransaction {
                // Dispatchers.Default leaves the transaction's thread, yet the test expects both
                // SupportUtils calls to see the open transaction.
                withContext(Dispatchers.Default) {
                    listOf(
                        suspendCoroutineUninterceptedOrReturn<Any?> { SupportUtils.callInTransaction(database, false, inTransaction, it) },
                        suspendCoroutineUninterceptedOrReturn<Any?> { SupportUtils.await(database, false, null, inTransaction, it) }
                    )
                }
            }
        }

        assertEquals(listOf(true, true), seen)
    }

    @Test
    fun anItemAddedBeforeTheFirstLoadJoinsTheStoredListsInsteadOfReplacingThem() {
        runWithMainLooper {
            koin.get<LoadAndCacheCocktailsUseCase>()()
            koin.get<LoadAndCacheIngredientsUseCase>()()
        }
        // As on the next start: the store is filled, the caches are not loaded yet.
        val cocktails = koin.get<CocktailsRepository>().apply { cache = emptyList() }
        val ingredients = koin.get<IngredientsRepository>().apply { this.ingredients = emptyList() }

        val loaded = runWithMainLooper {
            // Both adds land on empty caches, and get() must still include the rows stored by the
            // first load.
            cocktails.addItem(Cocktail(id = "mine", name = "★ Mine"))
            ingredients.addItem(Ingredient(id = "my-bitters", name = "My bitters"))
            cocktails.get().size to ingredients.get().size
        }

        // That is three stored cocktails plus one added, and seven stored ingredients plus one
        // added.
        assertEquals(4 to 8, loaded)
    }
}
