/*
 * Supplies IngredientsRepository to Koin. invoke null-checks its scope and parameter holder, then
 * fetches a CocktailDataSource, a Context, an IngredientDao and a CocktailDao by type and passes
 * them in that order to the repository constructor. Every ingredient use case defined in this
 * package resolves this repository in turn.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import app.json.CocktailDao;
import app.json.IngredientDao;
import domain.shake.IngredientsRepository;
import app.data.source.CocktailDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientsRepositoryDefinition extends Lambda implements Function2 {
    public static final IngredientsRepositoryDefinition INSTANCE = new IngredientsRepositoryDefinition();

    public IngredientsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // A failed null check throws before any lookup; if no definition for one of the four types
        // is reachable, scope.get throws instead.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes both DAOs, so it depends on both DAO entries and, through them, on the single
        // database entry. Constructor order is service, Context, IngredientDao, CocktailDao.
        return new IngredientsRepository((CocktailDataSource) scope.get(Reflection.getOrCreateKotlinClass(CocktailDataSource.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IngredientDao) scope.get(Reflection.getOrCreateKotlinClass(IngredientDao.class), null, null), (CocktailDao) scope.get(Reflection.getOrCreateKotlinClass(CocktailDao.class), null, null));
    }
}
