package app.json;

import kotlin.Unit;

import com.aldetia.shaker.data.models.Ingredient;

import java.util.List;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches by id.
 */
public interface IngredientDao {
    Object getAll(kotlin.coroutines.Continuation<? super List<Ingredient>> continuation);

    Object insertAll(Ingredient[] ingredients, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(Ingredient ingredient, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
