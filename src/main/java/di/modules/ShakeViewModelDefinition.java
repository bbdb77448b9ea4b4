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

public final class ShakeViewModelDefinition extends lb.k_2 implements kb.p_2 {
    public static final ShakeViewModelDefinition INSTANCE = new ShakeViewModelDefinition();

    public ShakeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new ShakeViewModel(
                (Application) scope.get(lb.r_2.a(Application.class), null, null),
                (LoadAndCacheCocktailsUseCase) scope.get(lb.r_2.a(LoadAndCacheCocktailsUseCase.class), null, null),
                (LoadAndCacheIngredientsUseCase) scope.get(lb.r_2.a(LoadAndCacheIngredientsUseCase.class), null, null),
                (IngredientSearchFilter) scope.get(lb.r_2.a(IngredientSearchFilter.class), null, null),
                (AddIngredientToBarUseCase) scope.get(lb.r_2.a(AddIngredientToBarUseCase.class), null, null),
                (RemoveIngredientFromBarUseCase) scope.get(lb.r_2.a(RemoveIngredientFromBarUseCase.class), null, null),
                (SydeLorToFavoritesUseCase) scope.get(lb.r_2.a(SydeLorToFavoritesUseCase.class), null, null),
                (RemoveCocktailFromFavoritesUseCase) scope.get(lb.r_2.a(RemoveCocktailFromFavoritesUseCase.class), null, null),
                (BarCocktailsUseCase) scope.get(lb.r_2.a(BarCocktailsUseCase.class), null, null),
                (UpdateCocktailsBarUseCase) scope.get(lb.r_2.a(UpdateCocktailsBarUseCase.class), null, null),
                (CocktailListUseCase) scope.get(lb.r_2.a(CocktailListUseCase.class), null, null),
                (GetAllIngredientsUseCase) scope.get(lb.r_2.a(GetAllIngredientsUseCase.class), null, null),
                (GetAllCocktailsUseCase) scope.get(lb.r_2.a(GetAllCocktailsUseCase.class), null, null));
    }
}
