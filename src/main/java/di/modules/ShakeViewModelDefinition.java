/*
 * Assembles ShakeViewModel from thirteen dependencies, each resolved by type from the scope Koin
 * passes. They are the Application, the two load-and-cache use cases, the ingredient search
 * filter, the bar and favourites use cases, the two display sorters and the two get-all use cases.
 * The parameter holder is never read, so callers pass none. The scope.get calls run in turn, so
 * one missing definition throws and stops construction.
 */
package di.modules;

import android.app.Application;
import app.shake.viewmodel.ShakeViewModel;
import domain.shake.AddIngredientToBarUseCase;
import domain.shake.BarCocktailsUseCase;
import domain.shake.CocktailListUseCase;
import domain.shake.GetAllCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientSearchFilter;
import domain.shake.LoadAndCacheCocktailsUseCase;
import domain.shake.LoadAndCacheIngredientsUseCase;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import domain.shake.RemoveIngredientFromBarUseCase;
import domain.shake.SydeLorToFavoritesUseCase;
import domain.shake.UpdateCocktailsBarUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShakeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state; this one shared object builds a fresh view model on each invoke.
     */
    public static final ShakeViewModelDefinition INSTANCE = new ShakeViewModelDefinition();

    public ShakeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Every argument has a distinct type, so the compiler would normally catch two swapped
        // arguments rather than let them pass silently. BarCocktailsUseCase, CocktailListUseCase
        // and IngredientSearchFilter hold no state, so whether Koin shares them makes no
        // difference here.
        return new ShakeViewModel(
                (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (LoadAndCacheCocktailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadAndCacheCocktailsUseCase.class), null, null),
                (LoadAndCacheIngredientsUseCase) scope.get(Reflection.getOrCreateKotlinClass(LoadAndCacheIngredientsUseCase.class), null, null),
                (IngredientSearchFilter) scope.get(Reflection.getOrCreateKotlinClass(IngredientSearchFilter.class), null, null),
                (AddIngredientToBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddIngredientToBarUseCase.class), null, null),
                (RemoveIngredientFromBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveIngredientFromBarUseCase.class), null, null),
                (SydeLorToFavoritesUseCase) scope.get(Reflection.getOrCreateKotlinClass(SydeLorToFavoritesUseCase.class), null, null),
                (RemoveCocktailFromFavoritesUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveCocktailFromFavoritesUseCase.class), null, null),
                (BarCocktailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(BarCocktailsUseCase.class), null, null),
                (UpdateCocktailsBarUseCase) scope.get(Reflection.getOrCreateKotlinClass(UpdateCocktailsBarUseCase.class), null, null),
                (CocktailListUseCase) scope.get(Reflection.getOrCreateKotlinClass(CocktailListUseCase.class), null, null),
                (GetAllIngredientsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAllIngredientsUseCase.class), null, null),
                (GetAllCocktailsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAllCocktailsUseCase.class), null, null));
    }
}
