/*
 * Produces a fresh BarCocktailsUseCase on each call, like BarCocktailsUseCaseDefinition, but
 * without null checks.
 */
package di.modules;

import domain.shake.BarCocktailsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds BarCocktailsUseCase, the ingredient sorter.
 */
public final class BarIngredientsUseCaseDefinition extends Lambda implements Function2 {
    public static final BarIngredientsUseCaseDefinition INSTANCE = new BarIngredientsUseCaseDefinition();

    public BarIngredientsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are ignored, so a null scope or parameters still succeeds.
        return new BarCocktailsUseCase();
    }
}
