package di.modules;

import android.content.Context;
import app.json.CocktailDao;
import domain.shake.CocktailsRepository;
import service.ShakerService;

public final class ContextSingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final ContextSingletonDefinition INSTANCE = new ContextSingletonDefinition();

    public ContextSingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        // Builds CocktailsRepository from ShakerService, Context and CocktailDao, in that
        // constructor order. Each is cast to its own type.
        return new CocktailsRepository((ShakerService) scope.a(lb.r_2.a(ShakerService.class), null, null), (Context) scope.a(lb.r_2.a(Context.class), null, null), (CocktailDao) scope.a(lb.r_2.a(CocktailDao.class), null, null));
    }
}
