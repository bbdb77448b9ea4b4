package app.data.source;

import com.aldetia.shaker.data.models.Cocktail;
import com.aldetia.shaker.data.models.Ingredient;
import com.aldetia.shaker.data.remote.models.DbVersion;

import db.d_2;

import java.util.List;

/**
 * Each call takes a continuation as its only argument and returns Object rather than the list
 * itself.
 */
public interface CocktailDataSource {

	Object getCocktails(d_2<? super List<Cocktail>> continuation);

	Object getDbVersions(d_2<? super List<DbVersion>> continuation);

	Object getIngredients(d_2<? super List<Ingredient>> continuation);
}
