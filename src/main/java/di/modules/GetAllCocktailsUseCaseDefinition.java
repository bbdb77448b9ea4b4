/*
 * Each invoke resolves CocktailsRepository from the given scope and returns a new
 * GetAllCocktailsUseCase around it; CocktailsWithIngredientUseCaseDefinition and
 * ShakeViewModelDefinition in turn request this type.
 */
package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.GetAllCocktailsUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GetAllCocktailsUseCaseDefinition extends Lambda implements Function2 {
    public static final GetAllCocktailsUseCaseDefinition INSTANCE = new GetAllCocktailsUseCaseDefinition();

    public GetAllCocktailsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Only the scope is used; the parameter argument is ignored.
        return new GetAllCocktailsUseCase((CocktailsRepository) scope.get(Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, null));
    }
}
