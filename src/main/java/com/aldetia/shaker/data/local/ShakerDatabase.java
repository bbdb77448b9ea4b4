/*
 * Declares the Room database, which exposes one DAO for cocktails and one for ingredients.
 */
package com.aldetia.shaker.data.local;

import app.json.CocktailDao;
import app.json.IngredientDao;

import androidx.room.RoomDatabase;

public abstract class ShakerDatabase extends RoomDatabase {
    public abstract CocktailDao cocktailDao();

    public abstract IngredientDao ingredientDao();
}
