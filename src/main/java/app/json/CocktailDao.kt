package app.json;

import app.support.n_2;

import com.aldetia.shaker.data.models.Cocktail;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches rows by id
 * only.
 */
public interface CocktailDao {
    suspend fun getAll(): List<Cocktail>

    suspend fun insertAll(vararg cocktails: com.aldetia.shaker.data.models.Cocktail)

    suspend fun delete(cocktail: com.aldetia.shaker.data.models.Cocktail)

}
