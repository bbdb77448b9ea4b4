/*
 * A Koin definition that builds CocktailViewModel from one caller-supplied cocktail id plus five
 * use cases resolved from the scope, yielding a new view model per call.
 */
package di.modules;

import app.cocktail.viewmodel.CocktailViewModel;
import domain.shake.DeleteUserCocktailUseCase;
import domain.shake.LoadCocktailUseCase;
import domain.shake.LoadIngredientUseCase;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import domain.shake.SydeLorToFavoritesUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CocktailViewModelDefinition extends Lambda implements Function2 {
    /**
     * A shared stateless instance; every invoke reads fresh parameters.
     */
    public static final CocktailViewModelDefinition INSTANCE = new CocktailViewModelDefinition();

    public CocktailViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Neither argument is null-checked here, so a null scope or parameters surfaces later as
        // NullPointerException.
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The caller supplies the cocktail id at parameter index 0.
        String cocktailId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The constructor takes the id first, then the use cases in exactly this order. Each
        // unqualified lookup throws if that use case has no definition, and an absent first
        // parameter makes elementAt fail before any lookup.
        return new CocktailViewModel(cocktailId,
                (LoadCocktailUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadCocktailUseCase.class), null, null),
                (LoadIngredientUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadIngredientUseCase.class), null, null),
                (DeleteUserCocktailUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteUserCocktailUseCase.class), null, null),
                (SydeLorToFavoritesUseCase) scope.get(Reflection.getOrCreateKotlinClass(SydeLorToFavoritesUseCase.class), null, null),
                (RemoveCocktailFromFavoritesUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveCocktailFromFavoritesUseCase.class), null, null));
    }
}
