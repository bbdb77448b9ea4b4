package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import app.json.CocktailDao;
import domain.shake.CocktailsRepository;
import app.data.source.CocktailDataSource;

public final class ContextSingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final ContextSingletonDefinition INSTANCE = new ContextSingletonDefinition();

    public ContextSingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // Builds CocktailsRepository from ShakerService, Context and CocktailDao, in that
        // constructor order. Each is cast to its own type.
        return new CocktailsRepository((CocktailDataSource) scope.get(lb.r_2.a(CocktailDataSource.class), null, null), (Context) scope.get(lb.r_2.a(Context.class), null, null), (CocktailDao) scope.get(lb.r_2.a(CocktailDao.class), null, null));
    }
}
