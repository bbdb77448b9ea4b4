/*
 * Koin calls invoke with a scope and a parameter holder. Only the scope is used: it fetches
 * GetAllCocktailsUseCase by type and wraps it in a new CocktailsWithIngredientUseCase.
 */
package di.modules;

import domain.shake.CocktailsWithIngredientUseCase;
import domain.shake.GetAllCocktailsUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds CocktailsWithIngredientUseCase, the search for cocktails by ingredient.
 */
public final class CocktailsWithIngredientUseCaseDefinition extends Lambda implements Function2 {
    public static final CocktailsWithIngredientUseCaseDefinition INSTANCE = new CocktailsWithIngredientUseCaseDefinition();

    /**
     * Arity 2 matches the scope and parameter arguments that Koin passes to invoke.
     */
    public CocktailsWithIngredientUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new CocktailsWithIngredientUseCase((GetAllCocktailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAllCocktailsUseCase.class), null, null));
    }
}
