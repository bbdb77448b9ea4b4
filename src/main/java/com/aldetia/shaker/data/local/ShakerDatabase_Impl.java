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
import persistence.OpenHelper;
import persistence.TableObserver;

import schema.TableSchema;

import sqlite.SqliteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Builds the SQLite helper that checks the on-disk Cocktail and Ingredient tables against the
 * expected columns, and hands out one DAO of each kind.
 */
public final class ShakerDatabase_Impl extends ShakerDatabase {
    public volatile CocktailDao _cocktailDao;
    public volatile IngredientDao _ingredientDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        OpenHelper openHelper = new OpenHelper(configuration, new OpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Cocktail` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ru` TEXT, `name_es` TEXT, `name_de` TEXT, `name_fr` TEXT, `name_it` TEXT, `name_tr` TEXT, `name_pt` TEXT, `position` INTEGER, `description` TEXT, `description_ru` TEXT, `description_es` TEXT, `description_de` TEXT, `description_fr` TEXT, `description_it` TEXT, `description_tr` TEXT, `description_pt` TEXT, `imageUrl` TEXT, `image100Url` TEXT, `recipes` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `availableCount` INTEGER NOT NULL, `availableIndex` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Ingredient` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ru` TEXT, `name_es` TEXT, `name_de` TEXT, `name_fr` TEXT, `name_it` TEXT, `name_tr` TEXT, `name_pt` TEXT, `position` INTEGER, `isAlcoholic` INTEGER, `abv` REAL, `description` TEXT, `description_ru` TEXT, `description_es` TEXT, `description_de` TEXT, `description_fr` TEXT, `description_it` TEXT, `description_tr` TEXT, `description_pt` TEXT, `type` TEXT, `imageUrl` TEXT, `image100Url` TEXT, `image300Url` TEXT, `isAdded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Cocktail`");
                db.execSQL("DROP TABLE IF EXISTS `Ingredient`");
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
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Stops at the first table whose schema read from the database differs from the
            // expected one. The message carries both schemas, so each run reports only one table.
            @Override
            public OpenHelper.ValidationResult validate(SqliteDatabase database) {
                // Must list every Cocktail column with its type and flags. Adding, renaming or
                // retyping a field without updating this map makes validation fail on open. There
                // are 25 columns, matching the capacity.
                HashMap hashMap = new HashMap(25);
                // id is the only column here with a nonzero fourth argument.
                hashMap.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("name_ru", new TableSchema.Column("name_ru", "TEXT", false, 0, null, 1));
                hashMap.put("name_es", new TableSchema.Column("name_es", "TEXT", false, 0, null, 1));
                hashMap.put("name_de", new TableSchema.Column("name_de", "TEXT", false, 0, null, 1));
                hashMap.put("name_fr", new TableSchema.Column("name_fr", "TEXT", false, 0, null, 1));
                hashMap.put("name_it", new TableSchema.Column("name_it", "TEXT", false, 0, null, 1));
                hashMap.put("name_tr", new TableSchema.Column("name_tr", "TEXT", false, 0, null, 1));
                hashMap.put("name_pt", new TableSchema.Column("name_pt", "TEXT", false, 0, null, 1));
                hashMap.put("position", new TableSchema.Column("position", "INTEGER", false, 0, null, 1));
                hashMap.put("description", new TableSchema.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("description_ru", new TableSchema.Column("description_ru", "TEXT", false, 0, null, 1));
                hashMap.put("description_es", new TableSchema.Column("description_es", "TEXT", false, 0, null, 1));
                hashMap.put("description_de", new TableSchema.Column("description_de", "TEXT", false, 0, null, 1));
                hashMap.put("description_fr", new TableSchema.Column("description_fr", "TEXT", false, 0, null, 1));
                hashMap.put("description_it", new TableSchema.Column("description_it", "TEXT", false, 0, null, 1));
                hashMap.put("description_tr", new TableSchema.Column("description_tr", "TEXT", false, 0, null, 1));
                hashMap.put("description_pt", new TableSchema.Column("description_pt", "TEXT", false, 0, null, 1));
                hashMap.put("imageUrl", new TableSchema.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap.put("image100Url", new TableSchema.Column("image100Url", "TEXT", false, 0, null, 1));
                // recipes is stored as TEXT, and CocktailDao is the one DAO that needs
                // RecipeParser (see getRequiredTypeConverters).
                hashMap.put("recipes", new TableSchema.Column("recipes", "TEXT", true, 0, null, 1));
                hashMap.put("isAvailable", new TableSchema.Column("isAvailable", "INTEGER", true, 0, null, 1));
                hashMap.put("availableCount", new TableSchema.Column("availableCount", "INTEGER", true, 0, null, 1));
                hashMap.put("availableIndex", new TableSchema.Column("availableIndex", "INTEGER", true, 0, null, 1));
                hashMap.put("isFavorite", new TableSchema.Column("isFavorite", "INTEGER", true, 0, null, 1));
                TableSchema expectedCocktail = new TableSchema("Cocktail", hashMap, new HashSet(0), new HashSet(0));
                TableSchema existingCocktail = TableSchema.read(database, "Cocktail");
                // Checked before Ingredient, so a Cocktail mismatch hides any Ingredient mismatch.
                if (!expectedCocktail.equals(existingCocktail)) {
                    return new OpenHelper.ValidationResult(false, "Cocktail(com.aldetia.shaker.data.models.Cocktail).\n Expected:\n" + expectedCocktail + "\n Found:\n" + existingCocktail);
                }
                // The same rule applies to Ingredient: its 25 columns here must match the table
                // exactly.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("name_ru", new TableSchema.Column("name_ru", "TEXT", false, 0, null, 1));
                hashMap2.put("name_es", new TableSchema.Column("name_es", "TEXT", false, 0, null, 1));
                hashMap2.put("name_de", new TableSchema.Column("name_de", "TEXT", false, 0, null, 1));
                hashMap2.put("name_fr", new TableSchema.Column("name_fr", "TEXT", false, 0, null, 1));
                hashMap2.put("name_it", new TableSchema.Column("name_it", "TEXT", false, 0, null, 1));
                hashMap2.put("name_tr", new TableSchema.Column("name_tr", "TEXT", false, 0, null, 1));
                hashMap2.put("name_pt", new TableSchema.Column("name_pt", "TEXT", false, 0, null, 1));
                hashMap2.put("position", new TableSchema.Column("position", "INTEGER", false, 0, null, 1));
                hashMap2.put("isAlcoholic", new TableSchema.Column("isAlcoholic", "INTEGER", false, 0, null, 1));
                hashMap2.put("abv", new TableSchema.Column("abv", "REAL", false, 0, null, 1));
                hashMap2.put("description", new TableSchema.Column("description", "TEXT", false, 0, null, 1));
                hashMap2.put("description_ru", new TableSchema.Column("description_ru", "TEXT", false, 0, null, 1));
                hashMap2.put("description_es", new TableSchema.Column("description_es", "TEXT", false, 0, null, 1));
                hashMap2.put("description_de", new TableSchema.Column("description_de", "TEXT", false, 0, null, 1));
                hashMap2.put("description_fr", new TableSchema.Column("description_fr", "TEXT", false, 0, null, 1));
                hashMap2.put("description_it", new TableSchema.Column("description_it", "TEXT", false, 0, null, 1));
                hashMap2.put("description_tr", new TableSchema.Column("description_tr", "TEXT", false, 0, null, 1));
                hashMap2.put("description_pt", new TableSchema.Column("description_pt", "TEXT", false, 0, null, 1));
                hashMap2.put("type", new TableSchema.Column("type", "TEXT", false, 0, null, 1));
                hashMap2.put("imageUrl", new TableSchema.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap2.put("image100Url", new TableSchema.Column("image100Url", "TEXT", false, 0, null, 1));
                hashMap2.put("image300Url", new TableSchema.Column("image300Url", "TEXT", false, 0, null, 1));
                hashMap2.put("isAdded", new TableSchema.Column("isAdded", "INTEGER", true, 0, null, 1));
                TableSchema expectedIngredient = new TableSchema("Ingredient", hashMap2, new HashSet(0), new HashSet(0));
                TableSchema existingIngredient = TableSchema.read(database, "Ingredient");
                if (!expectedIngredient.equals(existingIngredient)) {
                    return new OpenHelper.ValidationResult(false, "Ingredient(com.aldetia.shaker.data.models.Ingredient).\n Expected:\n" + expectedIngredient + "\n Found:\n" + existingIngredient);
                }
                // Valid only when both tables match.
                return new OpenHelper.ValidationResult(true, null);
            }
        }, "d73aab53010453e1fcbd29ce8c4c3040", "4bf2b37738b32bb807aa45090bf68246");
        Context context = configuration.context;
        // Fails fast on a missing context, before the open helper factory is called.
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // CocktailDao requires RecipeParser, and IngredientDao needs no converter.
        HashMap hashMap = new HashMap();
        hashMap.put(IngredientDao.class, Collections.emptyList());
        hashMap.put(CocktailDao.class, Arrays.asList(new Class[]{RecipeParser.class}));
        return hashMap;
    }

    @Override
    public TableObserver createInvalidationTracker() {
        // Observes exactly the two tables validated above, so a new table must be added here as
        // well.
        return new TableObserver(this, new HashMap(0), new HashMap(0), "Cocktail", "Ingredient");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no automatic migrations, so this list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set, since no specs are required.
        return new HashSet<>();
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Cocktail`");
            db.execSQL("DELETE FROM `Ingredient`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked fast path see only a
     * fully built CocktailDaoImpl, and the lock on this keeps it to one instance per database.
     */
    @Override
    public CocktailDao cocktailDao() {
        CocktailDao cocktailDao;
        if (this._cocktailDao != null) {
            return this._cocktailDao;
        }
        synchronized (this) {
            // Rechecked under the lock, because another thread may have created it between the
            // first check and entering the block.
            if (this._cocktailDao == null) {
                this._cocktailDao = new CocktailDaoImpl(this);
            }
            cocktailDao = this._cocktailDao;
        }
        return cocktailDao;
    }

    /**
     * Same pattern as cocktailDao, sharing the same lock on this.
     */
    @Override
    public IngredientDao ingredientDao() {
        IngredientDao ingredientDao;
        if (this._ingredientDao != null) {
            return this._ingredientDao;
        }
        synchronized (this) {
            if (this._ingredientDao == null) {
                this._ingredientDao = new IngredientDaoImpl(this);
            }
            ingredientDao = this._ingredientDao;
        }
        return ingredientDao;
    }
}
