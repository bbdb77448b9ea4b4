package app.json;

import app.support.n_2;

import com.aldetia.shaker.data.models.Ingredient;

import java.util.List;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches by id.
 */
public interface IngredientDao {
    Object getAll(db.d_2<? super List<Ingredient>> continuation);

    Object insertAll(Ingredient[] ingredients, db.d_2<? super n_2> continuation);

    Object delete(Ingredient ingredient, db.d_2<? super n_2> continuation);

}
