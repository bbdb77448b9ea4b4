/*
 * Declares get-all, insert-array and delete-one operations on Ingredient, each taking a Kotlin
 * Continuation and returning Object, the Java shape of a suspend call.
 */
package app.json;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.aldetia.shaker.data.models.Ingredient;

import java.util.List;

public interface IngredientDao {
    Object getAll(Continuation<? super List<Ingredient>> continuation);

    Object insertAll(Ingredient[] ingredients, Continuation<? super Unit> continuation);

    Object delete(Ingredient ingredient, Continuation<? super Unit> continuation);

}
