package di.modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the module entry point and the schema steps. Each step ends where the next begins (1→2,
 * 2→3, 3→4), so the three form an unbroken chain.
 */
public final class DatabaseModule {
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
    public static final h1.a_2 migration1To2 = new h1.a_2(1, 2) {
        @Override
        public void a(k1.b_2 database) {
            database.r("CREATE TABLE IF NOT EXISTS `CocktailNew` (id TEXT NOT NULL, name TEXT NOT NULL, position INTEGER, description TEXT, imageUrl TEXT, image100Url TEXT, recipes TEXT NOT NULL, isAvailable INTEGER NOT NULL DEFAULT 0, availableCount INTEGER NOT NULL DEFAULT 0, availableIndex INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            // The old name fills both id and name, so old names must be unique or this INSERT
            // fails on the primary key. The copy must run before the drop, or the rows are lost.
            database.r("INSERT INTO `CocktailNew` (id, name, position, description, imageUrl, image100Url, recipes, isAvailable, availableCount, availableIndex) SELECT name, name, position, description, imageUrl, image100Url, recipes, isAvailable, availableCount, availableIndex FROM `Cocktail`");
            database.r("DROP TABLE `Cocktail`");
            // Rename only after the drop, because until then the name Cocktail is still taken.
            database.r("ALTER TABLE `CocktailNew` RENAME TO `Cocktail`");
            database.r("CREATE TABLE IF NOT EXISTS `IngredientNew` (id TEXT NOT NULL, name TEXT NOT NULL, position INTEGER, isAlcoholic INTEGER, abv FLOAT, description TEXT, type TEXT, imageUrl TEXT, image100Url TEXT, image300Url TEXT, isAdded INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            // The same rule as the Cocktail copy applies: duplicate ingredient names break the id
            // key.
            database.r("INSERT INTO `IngredientNew` (id, name, position, isAlcoholic, abv, description, type, imageUrl, image100Url, image300Url, isAdded) SELECT name, name, position, isAlcoholic, abv, description, type, imageUrl, image100Url, image300Url, isAdded FROM `Ingredient`");
            database.r("DROP TABLE `Ingredient`");
            database.r("ALTER TABLE `IngredientNew` RENAME TO `Ingredient`");
        }
    };
    public static final h1.a_2 migration2To3 = new h1.a_2(2, 3) {
        @Override
        public void a(k1.b_2 database) {
            // Both tables get seven per-language name and description columns. All are nullable,
            // so existing rows get NULL.
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_ru TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_es TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_de TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_fr TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_it TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_tr TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN name_pt TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_ru TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_es TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_de TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_fr TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_it TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_tr TEXT");
            database.r("ALTER TABLE `Cocktail` ADD COLUMN description_pt TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_ru TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_es TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_de TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_fr TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_it TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_tr TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN name_pt TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_ru TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_es TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_de TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_fr TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_it TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_tr TEXT");
            database.r("ALTER TABLE `Ingredient` ADD COLUMN description_pt TEXT");
        }
    };
    public static final h1.a_2 migration3To4 = new h1.a_2(3, 4) {
        @Override
        public void a(k1.b_2 database) {
            // SQLite needs a default when adding a NOT NULL column, so existing cocktails start at
            // 0.
            database.r("ALTER TABLE `Cocktail` ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0");
        }
    };
}
