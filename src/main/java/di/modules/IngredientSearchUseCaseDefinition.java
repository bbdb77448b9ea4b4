package di.modules;

import domain.shake.CocktailsWithIngredientUseCase;
import domain.shake.GetAllCocktailsUseCase;
import org.koin.core.scope.Scope;

/**
 * Builds CocktailsWithIngredientUseCase, the search for cocktails by ingredient.
 */
public final class IngredientSearchUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final IngredientSearchUseCaseDefinition INSTANCE = new IngredientSearchUseCaseDefinition();

    public IngredientSearchUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new CocktailsWithIngredientUseCase((GetAllCocktailsUseCase) scope.get(lb.r_2.a(GetAllCocktailsUseCase.class), null, null));
    }
}
