package di.modules;

import domain.shake.BarCocktailsUseCase;

/**
 * Builds BarCocktailsUseCase, the ingredient sorter.
 */
public final class BarIngredientsUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final BarIngredientsUseCaseDefinition INSTANCE = new BarIngredientsUseCaseDefinition();

    public BarIngredientsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        return new BarCocktailsUseCase();
    }
}
