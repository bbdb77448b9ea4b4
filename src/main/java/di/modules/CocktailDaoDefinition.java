package di.modules;

import com.aldetia.shaker.data.local.ShakerDatabase;

public final class CocktailDaoDefinition extends lb.k_2 implements kb.p_2 {
    public static final CocktailDaoDefinition INSTANCE = new CocktailDaoDefinition();

    public CocktailDaoDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // The DAO comes from the ShakerDatabase entry, which is itself registered as Singleton
        // kind in AppModuleDefinition.
        ShakerDatabase database = (ShakerDatabase) scope.a(lb.r_2.a(ShakerDatabase.class), null, null);
        xc.a_2 module = DatabaseModule.appModule;
        return database.cocktailDao();
    }
}
