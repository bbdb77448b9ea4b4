/*
 * Builds the app's Koin module: invoke receives the Module being declared and registers bean
 * definitions in the root scope with no qualifier and no secondary types, each pairing a Kotlin
 * class key with the INSTANCE of a builder object from this package. Singleton entries go through
 * SingleDefinitionHelper.register and are queued for eager creation only when the module's
 * createdAtStart flag is set. Factory entries go through DefinitionHelper.register, which wraps
 * the definition in a FactoryInstanceFactory and indexes it by primary type.
 * DatabaseModule.appModule runs this function once when it builds the module, and the builders run
 * later, when a scope resolves their type.
 */
package di.modules;

import org.koin.core.definition.BeanDefinition;

import sydelor.SydeLorViewModel;
import app.addingredient.coroutines.AddIngredientViewModel;
import app.cocktail.viewmodel.CocktailViewModel;
import com.aldetia.shaker.data.local.ShakerDatabase;
import app.json.CocktailDao;
import app.json.IngredientDao;
import domain.shake.SydeLorToFavoritesUseCase;
import domain.shake.AddIngredientToBarUseCase;
import domain.shake.BarCocktailsUseCase;
import domain.shake.CocktailListUseCase;
import domain.shake.CocktailsRepository;
import domain.shake.DeleteUserCocktailUseCase;
import domain.shake.DeleteUserIngredientUseCase;
import domain.shake.GetAllCocktailsUseCase;
import domain.shake.GetAllIngredientsUseCase;
import domain.shake.LoadAndCacheCocktailsUseCase;
import domain.shake.LoadAndCacheIngredientsUseCase;
import domain.shake.IngredientSearchFilter;
import domain.shake.CocktailsWithIngredientUseCase;
import domain.shake.IngredientsRepository;
import domain.shake.LanguageProvider;
import domain.shake.LoadIngredientUseCase;
import domain.shake.LoadCocktailUseCase;
import domain.shake.RemoveCocktailFromFavoritesUseCase;
import domain.shake.RemoveIngredientFromBarUseCase;
import domain.shake.SaveUserCocktailUseCase;
import domain.shake.SaveUserIngredientUseCase;
import domain.shake.UpdateCocktailsBarUseCase;
import ui.imageloading.ImageLoader;
import app.ingredient.viewmodel.IngredientViewModel;
import app.data.source.CocktailDataSource;
import app.shake.viewmodel.ShakeViewModel;
import com.google.gson.Gson;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers every app entry, keyed by class, into the module passed to invoke.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance that DatabaseModule hands to the module DSL; the class holds no fields, so
     * one instance serves every call.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but a Module; the module DSL passes the
        // Module it has just created.
        Module module = (Module) obj;
        // Rejects a null module with an exception before anything is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition below is tied to the root scope qualifier, so all of them resolve from
        // the global scope rather than from a custom scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Shared kind for the singleton entries; LanguageProvider later in the list reuses it as
        // well.
        Kind singleton = Kind.Singleton;
        // One empty list is reused as the secondary-type list of every definition, so each is
        // bound only by its own class.
        List emptyList = CollectionsKt.emptyList();
        // Each Singleton-kind entry is followed by the same createdAtStart check.
        // Factory-kind entries skip that check and go through DefinitionHelper.register, so a new
        // singleton should copy this pattern.
        SingleInstanceFactory serviceFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailDataSource.class), null, ShakerServiceDefinition.INSTANCE, singleton, emptyList), module);
        // For appModule this flag comes from the false argument DatabaseModule passes to module,
        // so the branch is skipped and the service is built on its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(serviceFactory);
        }
        // The ShakerDatabase entry is built by ShakerDatabaseDefinition.INSTANCE. Both DAO
        // definitions cast to this type and take their DAO from it.
        SingleInstanceFactory databaseFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ShakerDatabase.class), null, ShakerDatabaseDefinition.INSTANCE, singleton, emptyList), module);
        // The database is registered before the two DAOs, but that order is not needed for
        // resolution, because the DAO builders fetch it from the scope only when they run.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(databaseFactory);
        }
        // CocktailDaoDefinition asks the scope for the ShakerDatabase singleton and returns its
        // cocktailDao(), and the singleton kind keeps that DAO as one shared object.
        SingleInstanceFactory cocktailDaoFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailDao.class), null, CocktailDaoDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cocktailDaoFactory);
        }
        // Same pattern as the cocktail DAO, taking ingredientDao() from the same database
        // instance.
        SingleInstanceFactory ingredientDaoFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IngredientDao.class), null, IngredientDaoDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ingredientDaoFactory);
        }
        // CocktailsRepositoryDefinition builds CocktailsRepository from ShakerService, Context and
        // CocktailDao. IngredientsRepositoryDefinition needs the same inputs plus IngredientDao.
        SingleInstanceFactory cocktailsRepositoryFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailsRepository.class), null, CocktailsRepositoryDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cocktailsRepositoryFactory);
        }
        SingleInstanceFactory ingredientsRepositoryFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IngredientsRepository.class), null, IngredientsRepositoryDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(ingredientsRepositoryFactory);
        }
        // Every lookup of Gson shares the one object built by GsonSingletonDefinition.
        SingleInstanceFactory gsonFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Gson.class), null, GsonSingletonDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(gsonFactory);
        }
        // Factory kind means the builder runs again on each lookup and its result is not cached,
        // so use cases, the image loader and view models are not shared between callers.
        Kind factory = Kind.Factory;
        // ImageLoaderFactoryDefinition wraps the scope's Context in a new GlideImageLoader, so
        // each caller gets its own loader.
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ImageLoader.class), null, ImageLoaderFactoryDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LoadAndCacheCocktailsUseCase.class), null, LoadAndCacheCocktailsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LoadAndCacheIngredientsUseCase.class), null, LoadAndCacheIngredientsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        // Being a factory, this filter is built fresh for each view model that
        // ParamViewModelDefinition creates.
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IngredientSearchFilter.class), null, IngredientSearchFilterDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddIngredientToBarUseCase.class), null, AddIngredientToBarUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoveIngredientFromBarUseCase.class), null, RemoveIngredientFromBarUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BarCocktailsUseCase.class), null, BarCocktailsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetAllIngredientsUseCase.class), null, GetAllIngredientsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        // LanguageProvider is the only singleton declared among the factories; its place in the
        // list does not change when it is built, which is on first lookup unless createdAtStart is
        // set.
        SingleInstanceFactory languageProviderFactory = SingleDefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageProvider.class), null, LanguageProviderDefinition.INSTANCE, singleton, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(languageProviderFactory);
        }
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetAllCocktailsUseCase.class), null, GetAllCocktailsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeleteUserIngredientUseCase.class), null, DeleteUserIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateCocktailsBarUseCase.class), null, UpdateCocktailsBarUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailListUseCase.class), null, CocktailListUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BarCocktailsUseCase.class), null, BarIngredientsUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LoadIngredientUseCase.class), null, LoadIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LoadCocktailUseCase.class), null, LoadCocktailUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailsWithIngredientUseCase.class), null, CocktailsWithIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SaveUserCocktailUseCase.class), null, SaveUserCocktailUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeleteUserCocktailUseCase.class), null, DeleteUserCocktailUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SaveUserIngredientUseCase.class), null, SaveUserIngredientUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SydeLorToFavoritesUseCase.class), null, SydeLorToFavoritesUseCaseDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoveCocktailFromFavoritesUseCase.class), null, RemoveCocktailFromFavoritesUseCaseDefinition.INSTANCE, factory, emptyList), module);
        // View models use the same plain Factory kind as the use cases, so each lookup creates a
        // new one.
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ShakeViewModel.class), null, ShakeViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CocktailViewModel.class), null, CocktailViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(IngredientViewModel.class), null, IngredientViewModelDefinition.INSTANCE, factory, emptyList), module);
        // ParamViewModelDefinition builds the ingredient list's view model from a caller-supplied
        // String.
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SydeLorViewModel.class), null, SydeLorViewModelDefinition.INSTANCE, factory, emptyList), module);
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddIngredientViewModel.class), null, AddIngredientViewModelDefinition.INSTANCE, factory, emptyList), module);
        // Keyed by the selectingredient IngredientViewModel, a different class from the
        // app.ingredient IngredientViewModel registered above; ParamViewModelDefinition reads a
        // String from the lookup parameters, so callers resolving this type must pass one.
        DefinitionHelper.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(com.aldetia.shaker.presentation.selectingredient.viewmodel.IngredientViewModel.class), null, ParamViewModelDefinition.INSTANCE, factory, emptyList), module);
        // A Kotlin module declaration returns Unit; the useful result is the set of definitions
        // now held by the module.
        return Unit.INSTANCE;
    }
}
