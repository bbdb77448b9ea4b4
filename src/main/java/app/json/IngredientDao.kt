package app.json;

import app.support.n_2;

import com.aldetia.shaker.data.models.Ingredient;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches by id.
 */
public interface IngredientDao {
    suspend fun getAll(): List<Ingredient>

    suspend fun insertAll(vararg ingredients: Ingredient)

    suspend fun delete(ingredient: Ingredient)

}
