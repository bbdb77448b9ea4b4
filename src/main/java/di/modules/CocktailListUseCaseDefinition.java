package di.modules;

import domain.shake.CocktailListUseCase;

public final class CocktailListUseCaseDefinition extends lb.k_2 implements kb.p_2 {
    public static final CocktailListUseCaseDefinition INSTANCE = new CocktailListUseCaseDefinition();

    public CocktailListUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        return new CocktailListUseCase();
    }
}
