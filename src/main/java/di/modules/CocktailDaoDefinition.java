package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

import com.aldetia.shaker.data.local.ShakerDatabase;

public final class CocktailDaoDefinition extends lb.k_2 implements kb.p_2 {
    public static final CocktailDaoDefinition INSTANCE = new CocktailDaoDefinition();

    public CocktailDaoDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // The DAO comes from the ShakerDatabase entry, which is itself registered as Singleton
        // kind in AppModuleDefinition.
        ShakerDatabase database = (ShakerDatabase) scope.get(lb.r_2.a(ShakerDatabase.class), null, null);
        Module module = DatabaseModule.appModule;
        return database.cocktailDao();
    }
}
