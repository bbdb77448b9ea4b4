/*
 * Each invoke resolves both repositories by type, cocktails first and then ingredients, and passes
 * them in that order to a new UpdateCocktailsBarUseCase. IngredientViewModelDefinition and
 * ShakeViewModelDefinition both request this use case.
 */
package di.modules;

import domain.shake.CocktailsRepository;
import domain.shake.IngredientsRepository;
import domain.shake.UpdateCocktailsBarUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UpdateCocktailsBarUseCaseDefinition extends Lambda implements Function2 {
    public static final UpdateCocktailsBarUseCaseDefinition INSTANCE = new UpdateCocktailsBarUseCaseDefinition();

    public UpdateCocktailsBarUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Both lookups run before construction, so a missing definition for either repository
        // throws and no use case is built.
        return new UpdateCocktailsBarUseCase((CocktailsRepository) scope.get(Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, null), (IngredientsRepository) scope.get(Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, null));
    }
}
