/*
 * A Koin definition that returns a new CocktailListUseCase on every call.
 */
package di.modules;

import domain.shake.CocktailListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CocktailListUseCaseDefinition extends Lambda implements Function2 {
    public static final CocktailListUseCaseDefinition INSTANCE = new CocktailListUseCaseDefinition();

    public CocktailListUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Scope and parameters are neither read nor checked, so nulls pass.
        return new CocktailListUseCase();
    }
}
