package app.json;

import kotlin.Unit;

import com.aldetia.shaker.data.models.Cocktail;

import java.util.List;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches rows by id
 * only.
 */
public interface CocktailDao {
    Object getAll(kotlin.coroutines.Continuation<? super List<Cocktail>> continuation);

    Object insertAll(com.aldetia.shaker.data.models.Cocktail[] cocktails, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(com.aldetia.shaker.data.models.Cocktail cocktail, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
