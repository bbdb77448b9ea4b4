/*
 * Koin single builder that fetches the ShakerDatabase from the resolving scope and returns its
 * cocktail DAO; AppModuleDefinition registers it under CocktailDao as a singleton, so the DAO is
 * created once.
 */
package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

import com.aldetia.shaker.data.local.ShakerDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CocktailDaoDefinition extends Lambda implements Function2 {
    public static final CocktailDaoDefinition INSTANCE = new CocktailDaoDefinition();

    public CocktailDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws here if no ShakerDatabase definition is reachable from this scope; the
        // lookup parameters are not used.
        ShakerDatabase database = (ShakerDatabase) scope.get(Reflection.getOrCreateKotlinClass(ShakerDatabase.class), null, null);
        Module module = DatabaseModule.appModule;
        return database.cocktailDao();
    }
}
