package di.modules;

import android.content.Context;
import app.json.CocktailDao;
import app.json.IngredientDao;
import domain.IngredientsRepository;
import service.ShakerService;

public final class RepositorySingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final RepositorySingletonDefinition INSTANCE = new RepositorySingletonDefinition();

    public RepositorySingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // Takes both DAOs, so it depends on both DAO entries and, through them, on the single
        // database entry. Constructor order is service, Context, IngredientDao, CocktailDao.
        return new IngredientsRepository((ShakerService) scope.a(lb.r_2.a(ShakerService.class), null, null), (Context) scope.a(lb.r_2.a(Context.class), null, null), (IngredientDao) scope.a(lb.r_2.a(IngredientDao.class), null, null), (CocktailDao) scope.a(lb.r_2.a(CocktailDao.class), null, null));
    }
}
