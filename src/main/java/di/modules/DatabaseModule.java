/*
 * Holds the app's Koin module and three Room schema migrations as static fields. appModule is
 * built once, when the class initialises, by running AppModuleDefinition on a new module. The
 * migrations step the database from version 1 to 2, 2 to 3 and 3 to 4, and each one only runs SQL
 * on the database it is given.
 */
package di.modules;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DatabaseModule {
    /**
     * The false argument is the module's createdAtStart flag, so the singletons
     * AppModuleDefinition registers are built on first lookup rather than when Koin starts.
     */
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite cannot change a table's primary key with ALTER TABLE, so the migration builds
            // a new table keyed by a TEXT id, copies the rows, drops the old table and renames the
            // new one; the rename must come after the drop or the old name would still be taken.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CocktailNew` (id TEXT NOT NULL, name TEXT NOT NULL, position INTEGER, description TEXT, imageUrl TEXT, image100Url TEXT, recipes TEXT NOT NULL, isAvailable INTEGER NOT NULL DEFAULT 0, availableCount INTEGER NOT NULL DEFAULT 0, availableIndex INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            // Each old row's name becomes its new id, so a cocktail named Mojito gets id Mojito;
            // two rows with the same name would break the primary key and make this INSERT throw.
            database.execSQL("INSERT INTO `CocktailNew` (id, name, position, description, imageUrl, image100Url, recipes, isAvailable, availableCount, availableIndex) SELECT name, name, position, description, imageUrl, image100Url, recipes, isAvailable, availableCount, availableIndex FROM `Cocktail`");
            database.execSQL("DROP TABLE `Cocktail`");
            database.execSQL("ALTER TABLE `CocktailNew` RENAME TO `Cocktail`");
            // The ingredient table goes through the same create, copy, drop and rename steps,
            // again using the name as the id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `IngredientNew` (id TEXT NOT NULL, name TEXT NOT NULL, position INTEGER, isAlcoholic INTEGER, abv FLOAT, description TEXT, type TEXT, imageUrl TEXT, image100Url TEXT, image300Url TEXT, isAdded INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO `IngredientNew` (id, name, position, isAlcoholic, abv, description, type, imageUrl, image100Url, image300Url, isAdded) SELECT name, name, position, isAlcoholic, abv, description, type, imageUrl, image100Url, image300Url, isAdded FROM `Ingredient`");
            database.execSQL("DROP TABLE `Ingredient`");
            database.execSQL("ALTER TABLE `IngredientNew` RENAME TO `Ingredient`");
        }
    };
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds nullable name and description columns for seven languages to both tables, 28
            // columns in all; existing rows get NULL in each, so readers must handle a missing
            // translation.
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_ru TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_es TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_de TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_fr TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_it TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_tr TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN name_pt TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_ru TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_es TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_de TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_fr TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_it TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_tr TEXT");
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN description_pt TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_ru TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_es TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_de TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_fr TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_it TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_tr TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN name_pt TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_ru TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_es TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_de TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_fr TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_it TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_tr TEXT");
            database.execSQL("ALTER TABLE `Ingredient` ADD COLUMN description_pt TEXT");
        }
    };
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite needs a default when adding a NOT NULL column to a table that has rows, so
            // DEFAULT 0 is required; every existing cocktail starts as not favorite.
            database.execSQL("ALTER TABLE `Cocktail` ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0");
        }
    };
}
