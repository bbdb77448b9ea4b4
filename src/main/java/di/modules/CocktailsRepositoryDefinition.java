/*
 * Supplies CocktailsRepository to Koin. invoke receives the resolving scope and the call's
 * parameter holder. It fetches a CocktailDataSource, a Context and a CocktailDao by type from the
 * scope and passes them, in that order, to the repository constructor. The parameter holder is
 * checked for null and otherwise unused.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import app.json.CocktailDao;
import domain.shake.CocktailsRepository;
import app.data.source.CocktailDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CocktailsRepositoryDefinition extends Lambda implements Function2 {
    public static final CocktailsRepositoryDefinition INSTANCE = new CocktailsRepositoryDefinition();

    public CocktailsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both checks throw before any lookup if either argument is null; if no definition for one
        // of the three types is reachable, scope.get throws instead.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds CocktailsRepository from ShakerService, Context and CocktailDao, in that
        // constructor order. Each is cast to its own type.
        return new CocktailsRepository((CocktailDataSource) scope.get(Reflection.getOrCreateKotlinClass(CocktailDataSource.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CocktailDao) scope.get(Reflection.getOrCreateKotlinClass(CocktailDao.class), null, null));
    }
}
