/*
 * Declares get-all, insert-array and delete-one operations on Cocktail, each taking a Kotlin
 * Continuation and returning Object, the Java shape of a suspend call.
 */
package app.json;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.aldetia.shaker.data.models.Cocktail;

import java.util.List;

public interface CocktailDao {
    Object getAll(Continuation<? super List<Cocktail>> continuation);

    Object insertAll(Cocktail[] cocktails, Continuation<? super Unit> continuation);

    Object delete(Cocktail cocktail, Continuation<? super Unit> continuation);

}
