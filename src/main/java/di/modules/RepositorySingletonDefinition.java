package di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import app.json.CocktailDao;
import app.json.IngredientDao;
import domain.shake.IngredientsRepository;
import app.data.source.CocktailDataSource;

public final class RepositorySingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final RepositorySingletonDefinition INSTANCE = new RepositorySingletonDefinition();

    public RepositorySingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // Takes both DAOs, so it depends on both DAO entries and, through them, on the single
        // database entry. Constructor order is service, Context, IngredientDao, CocktailDao.
        return new IngredientsRepository((CocktailDataSource) scope.get(lb.r_2.a(CocktailDataSource.class), null, null), (Context) scope.get(lb.r_2.a(Context.class), null, null), (IngredientDao) scope.get(lb.r_2.a(IngredientDao.class), null, null), (CocktailDao) scope.get(lb.r_2.a(CocktailDao.class), null, null));
    }
}
