package app.json;

import app.support.n_2;

import com.aldetia.shaker.data.models.Cocktail;

import java.util.List;

/**
 * Every method takes the continuation last and returns a plain Object. delete matches rows by id
 * only.
 */
public interface CocktailDao {
    Object getAll(db.d_2<? super List<Cocktail>> continuation);

    Object insertAll(com.aldetia.shaker.data.models.Cocktail[] cocktails, db.d_2<? super n_2> continuation);

    Object delete(com.aldetia.shaker.data.models.Cocktail cocktail, db.d_2<? super n_2> continuation);

}
