package di.modules;

import sydelor.SydeLorViewModel;
import app.addingredient.coroutines.AddIngredientViewModel;
import app.cocktail.viewmodel.CocktailViewModel;
import com.aldetia.shaker.data.local.ShakerDatabase;
import app.json.CocktailDao;
import app.json.IngredientDao;
import domain.shake.SydeLorToFavoritesUseCase;
import domain.shake.AddIngredientToBarUseCase;
import domain.shake.BarCocktailsUseCase;
import domain.BarIngredientsUseCase;
import domain.shake.CocktailListUseCase;
import domain.shake.CocktailRepository;
import domain.shake.CocktailsRepository;
import domain.shake.DeleteUserCocktailUseCase;
import domain.shake.DeleteUserIngredientUseCase;
import domain.shake.GetAllCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.IngredientRepository;
import domain.shake.IngredientSearchFilter;
import domain.IngredientSearchUseCase;
import domain.IngredientsRepository;
import domain.shake.LanguageProvider;
import domain.shake.LoadIngredientUseCase;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import domain.shake.RemoveIngredientFromBarUseCase;
import domain.shake.SaveUserCocktailUseCase;
import domain.shake.SaveUserIngredientUseCase;
import domain.shake.UpdateCocktailsBarUseCase;
import ui.imageloading.ImageLoader;
import ingredient.IngredientViewModel;
import ingredientsearch.IngredientSearchViewModel;
import service.ShakerService;
import app.shake.viewmodel.ShakeViewModel;

/**
 * Registers every app entry, keyed by class, into the module passed to k.
 */
public final class AppModuleDefinition extends lb.k_2 implements kb.l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        xc.a_2 module = (xc.a_2) obj;
        t5.e_2.i(module, "$this$module");
        zc.b_2 rootQualifier = ad.b_2.e;
        tc.c_2 singleton = tc.c_2.Singleton;
        bb.q_2 emptyList = bb.q_2.m;
        // Each Singleton-kind entry is followed by the same module.a check before module.b.
        // Factory-kind entries skip that check and go through DefinitionHelper.register, so a new
        // singleton should copy this pattern.
        vc.c_2 serviceFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(ShakerService.class), null, ShakerServiceDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(serviceFactory);
        }
        // The ShakerDatabase entry is built by LoadAndCacheCocktailsUseCase.INSTANCE. Both DAO
        // definitions cast to this type and take their DAO from it.
        vc.c_2 databaseFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(ShakerDatabase.class), null, LoadAndCacheCocktailsUseCase.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(databaseFactory);
        }
        vc.c_2 cocktailDaoFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(CocktailDao.class), null, CocktailDaoDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(cocktailDaoFactory);
        }
        vc.c_2 ingredientDaoFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientDao.class), null, IngredientDaoDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(ingredientDaoFactory);
        }
        // ContextSingletonDefinition builds CocktailsRepository from ShakerService, Context and
        // CocktailDao. RepositorySingletonDefinition needs the same inputs plus IngredientDao.
        vc.c_2 cocktailsRepositoryFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(CocktailsRepository.class), null, ContextSingletonDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(cocktailsRepositoryFactory);
        }
        vc.c_2 ingredientsRepositoryFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientsRepository.class), null, RepositorySingletonDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(ingredientsRepositoryFactory);
        }
        vc.c_2 gsonFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(k8.i_2.class), null, GsonSingletonDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(gsonFactory);
        }
        // Several definition names do not follow the type they build. FactoryDefinition builds
        // IngredientRepository, EmptyFactoryDefinition builds IngredientSearchFilter,
        // RecipeFactoryDefinition builds AddIngredientToBarUseCase, RepositoryFactoryDefinition
        // builds RemoveIngredientFromBarUseCase, SimpleFactoryDefinition builds
        // BarCocktailsUseCase, and MapperFactoryDefinition builds GetAllIngredientsUseCase.
        tc.c_2 factory = tc.c_2.Factory;
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(ImageLoader.class), null, ImageLoaderFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(CocktailRepository.class), null, CocktailRepositoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientRepository.class), null, FactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientSearchFilter.class), null, EmptyFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(AddIngredientToBarUseCase.class), null, RecipeFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(RemoveIngredientFromBarUseCase.class), null, RepositoryFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(BarCocktailsUseCase.class), null, SimpleFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(GetAllIngredientsUseCase.class), null, MapperFactoryDefinition.INSTANCE, factory, emptyList), module);
        // LanguageProvider is Singleton kind, unlike the use cases registered around it.
        vc.c_2 languageProviderFactory = ub.d_2.a(new tc.a_2<>(rootQualifier, lb.r_2.a(LanguageProvider.class), null, LanguageProviderDefinition.INSTANCE, singleton, emptyList), module);
        if (module.a) {
            module.b(languageProviderFactory);
        }
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(GetAllCocktailsUseCase.class), null, GetAllCocktailsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(DeleteUserIngredientUseCase.class), null, DeleteUserIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(UpdateCocktailsBarUseCase.class), null, UpdateCocktailsBarUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(CocktailListUseCase.class), null, CocktailListUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(BarIngredientsUseCase.class), null, BarIngredientsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(LoadIngredientUseCase.class), null, LoadIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientSearchUseCase.class), null, IngredientSearchUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(SaveUserCocktailUseCase.class), null, SaveUserCocktailUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(DeleteUserCocktailUseCase.class), null, DeleteUserCocktailUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(SaveUserIngredientUseCase.class), null, SaveUserIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(SydeLorToFavoritesUseCase.class), null, SydeLorToFavoritesUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(RemoveCocktailFromFavoritesUseCase.class), null, RemoveCocktailFromFavoritesUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(ShakeViewModel.class), null, ShakeViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(CocktailViewModel.class), null, CocktailViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientViewModel.class), null, IngredientViewModelDefinition.INSTANCE, factory, emptyList), module);
        // FavoritesViewModelDefinition builds SydeLorViewModel and DrinkViewModelDefinition
        // builds AddIngredientViewModel. ParamViewModelDefinition builds IngredientSearchViewModel
        // from a caller-supplied String.
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(SydeLorViewModel.class), null, FavoritesViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(AddIngredientViewModel.class), null, DrinkViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new tc.a_2<>(rootQualifier, lb.r_2.a(IngredientSearchViewModel.class), null, ParamViewModelDefinition.INSTANCE, factory, emptyList), module);
        return ab.n_2.a;
    }
}
