/*
 * Implements the Room database for the Cocktail and Ingredient tables at schema version 4.
 * createOpenHelper gives Room a delegate that creates, drops and validates both tables and
 * forwards lifecycle events to registered callbacks, then wraps that delegate in the configured
 * SQLite open helper. The invalidation tracker watches both tables, and the converter map tells
 * Room which converter each DAO uses. The two DAO getters build each DAO lazily, once, around this
 * same instance. clearAllTables empties both tables in one transaction, then checkpoints and
 * compacts the file.
 */
package com.aldetia.shaker.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.json.CocktailDao;
import app.json.CocktailDaoImpl;
import app.json.IngredientDao;
import app.json.IngredientDaoImpl;
import app.json.RecipeParser;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ShakerDatabase_Impl extends ShakerDatabase {
    /**
     * Written only under the lock in cocktailDao(); volatile so the unlocked first read sees a
     * fully built DAO or null.
     */
    public volatile CocktailDao _cocktailDao;
    /**
     * Same pattern as _cocktailDao, filled by ingredientDao().
     */
    public volatile IngredientDao _ingredientDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument is the schema version; the two strings after it are the identity
        // hashes Room checks against the hash recorded in the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already holds the tables. Every NOT
                // NULL here must match a notNull flag in onValidateSchema, so changing a column
                // means changing the statement, its column map entry and the version together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Cocktail` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ru` TEXT, `name_es` TEXT, `name_de` TEXT, `name_fr` TEXT, `name_it` TEXT, `name_tr` TEXT, `name_pt` TEXT, `position` INTEGER, `description` TEXT, `description_ru` TEXT, `description_es` TEXT, `description_de` TEXT, `description_fr` TEXT, `description_it` TEXT, `description_tr` TEXT, `description_pt` TEXT, `imageUrl` TEXT, `image100Url` TEXT, `recipes` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `availableCount` INTEGER NOT NULL, `availableIndex` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Ingredient` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ru` TEXT, `name_es` TEXT, `name_de` TEXT, `name_fr` TEXT, `name_it` TEXT, `name_tr` TEXT, `name_pt` TEXT, `position` INTEGER, `isAlcoholic` INTEGER, `abv` REAL, `description` TEXT, `description_ru` TEXT, `description_es` TEXT, `description_de` TEXT, `description_fr` TEXT, `description_it` TEXT, `description_tr` TEXT, `description_pt` TEXT, `type` TEXT, `imageUrl` TEXT, `image100Url` TEXT, `image300Url` TEXT, `isAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Both tables are gone before any callback hears of the destructive migration, so
                // a callback sees the old schema already removed.
                db.execSQL("DROP TABLE IF EXISTS `Cocktail`");
                db.execSQL("DROP TABLE IF EXISTS `Ingredient`");
                // The callback list may be null, hence the guard before each loop here and in
                // onCreate and onOpen.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback's onOpen can already work through Room.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected shape of Cocktail. Each Column gives the name, the SQL type, notNull,
                // the primary-key position (1 only for id, 0 otherwise) and no default. TableInfo
                // equality compares the whole column set, so this map must list exactly the 25
                // columns of the CREATE statement.
                HashMap<String, TableInfo.Column> cocktailColumns = new HashMap<>(25);
                cocktailColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                cocktailColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                cocktailColumns.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_de", new TableInfo.Column("name_de", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_it", new TableInfo.Column("name_it", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_tr", new TableInfo.Column("name_tr", "TEXT", false, 0, null, 1));
                cocktailColumns.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0, null, 1));
                cocktailColumns.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                cocktailColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_de", new TableInfo.Column("description_de", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_fr", new TableInfo.Column("description_fr", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_it", new TableInfo.Column("description_it", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_tr", new TableInfo.Column("description_tr", "TEXT", false, 0, null, 1));
                cocktailColumns.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0, null, 1));
                cocktailColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                cocktailColumns.put("image100Url", new TableInfo.Column("image100Url", "TEXT", false, 0, null, 1));
                cocktailColumns.put("recipes", new TableInfo.Column("recipes", "TEXT", true, 0, null, 1));
                cocktailColumns.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
                cocktailColumns.put("availableCount", new TableInfo.Column("availableCount", "INTEGER", true, 0, null, 1));
                cocktailColumns.put("availableIndex", new TableInfo.Column("availableIndex", "INTEGER", true, 0, null, 1));
                cocktailColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices, so a table that
                // gained either no longer equals this.
                TableInfo expectedCocktail = new TableInfo("Cocktail", cocktailColumns, new HashSet(0), new HashSet(0));
                // TableInfo.read takes the actual shape from the open database, giving the other
                // side of the comparison.
                TableInfo existingCocktail = TableInfo.read(database, "Cocktail");
                if (!expectedCocktail.equals(existingCocktail)) {
                    // A failed result carries both shapes in its message, and Room fails the open
                    // with it. Ingredient is not checked when Cocktail already differs.
                    return new RoomOpenHelper.ValidationResult(false, "Cocktail(com.aldetia.shaker.data.models.Cocktail).\n Expected:\n" + expectedCocktail + "\n Found:\n" + existingCocktail);
                }
                // Same check for Ingredient. Its 25 columns mirror the second CREATE statement,
                // and abv is the only REAL column.
                HashMap<String, TableInfo.Column> ingredientColumns = new HashMap<>(25);
                ingredientColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                ingredientColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                ingredientColumns.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_de", new TableInfo.Column("name_de", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_it", new TableInfo.Column("name_it", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_tr", new TableInfo.Column("name_tr", "TEXT", false, 0, null, 1));
                ingredientColumns.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0, null, 1));
                ingredientColumns.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                ingredientColumns.put("isAlcoholic", new TableInfo.Column("isAlcoholic", "INTEGER", false, 0, null, 1));
                ingredientColumns.put("abv", new TableInfo.Column("abv", "REAL", false, 0, null, 1));
                ingredientColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_de", new TableInfo.Column("description_de", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_fr", new TableInfo.Column("description_fr", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_it", new TableInfo.Column("description_it", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_tr", new TableInfo.Column("description_tr", "TEXT", false, 0, null, 1));
                ingredientColumns.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0, null, 1));
                ingredientColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                ingredientColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                ingredientColumns.put("image100Url", new TableInfo.Column("image100Url", "TEXT", false, 0, null, 1));
                ingredientColumns.put("image300Url", new TableInfo.Column("image300Url", "TEXT", false, 0, null, 1));
                ingredientColumns.put("isAdded", new TableInfo.Column("isAdded", "INTEGER", true, 0, null, 1));
                TableInfo expectedIngredient = new TableInfo("Ingredient", ingredientColumns, new HashSet(0), new HashSet(0));
                TableInfo existingIngredient = TableInfo.read(database, "Ingredient");
                if (!expectedIngredient.equals(existingIngredient)) {
                    return new RoomOpenHelper.ValidationResult(false, "Ingredient(com.aldetia.shaker.data.models.Ingredient).\n Expected:\n" + expectedIngredient + "\n Found:\n" + existingIngredient);
                }
                // Reached only when both tables matched exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d73aab53010453e1fcbd29ce8c4c3040", "4bf2b37738b32bb807aa45090bf68246");
        // The context is checked non-null before the factory builds the real helper under the
        // configured database name.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Room opens the returned helper, not openHelper itself; openHelper only acts as that
        // helper's callback.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Tells Room which converter classes each DAO uses: CocktailDao uses RecipeParser and
        // IngredientDao uses none. Giving a DAO a converter means adding it here.
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(IngredientDao.class, Collections.emptyList());
        converters.put(CocktailDao.class, Arrays.asList(new Class<?>[]{RecipeParser.class}));
        return converters;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both tables are observed by name. The empty maps mean no shadow tables and no views, so
        // a write to one table notifies only observers of that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Cocktail", "Ingredient");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations, so the map of specs is never read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, in line with having no auto-migrations.
        return new HashSet<>();
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // deletes and VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all. An exception skips
            // setTransactionSuccessful, so endTransaction rolls them back.
            beginTransaction();
            db.execSQL("DELETE FROM `Cocktail`");
            db.execSQL("DELETE FROM `Ingredient`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failed transaction. The cursor is closed at once, and VACUUM is
            // skipped while an outer transaction is still open, because SQLite cannot vacuum
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CocktailDao cocktailDao() {
        CocktailDao cocktailDao;
        // Fast path reads the volatile field without locking, so only the first calls can contend
        // for the lock.
        if (this._cocktailDao != null) {
            return this._cocktailDao;
        }
        // The second null check under the lock keeps two racing threads from building two DAOs.
        // The local variable holds the value read under the lock.
        synchronized (this) {
            if (this._cocktailDao == null) {
                this._cocktailDao = new CocktailDaoImpl(this);
            }
            cocktailDao = this._cocktailDao;
        }
        return cocktailDao;
    }

    @Override
    public IngredientDao ingredientDao() {
        IngredientDao ingredientDao;
        if (this._ingredientDao != null) {
            return this._ingredientDao;
        }
        // Same double-checked creation as cocktailDao(), on the same lock.
        synchronized (this) {
            if (this._ingredientDao == null) {
                this._ingredientDao = new IngredientDaoImpl(this);
            }
            ingredientDao = this._ingredientDao;
        }
        return ingredientDao;
    }
}
