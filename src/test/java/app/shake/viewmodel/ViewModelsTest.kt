/*
 * Robolectric tests that take view models from the global Koin container and drive them with the
 * default locale set to Russian. They cover translations, search, favourites, the bar, deleting a
 * user cocktail and both add forms. Suspending calls run through runWithMainLooper, and LiveData
 * is read with awaitValue, given a condition wherever state changes after an action.
 */
package app.shake.viewmodel

import app.addingredient.coroutines.AddIngredientViewModel
import app.addingredient.coroutines.SaveIngredientContinuation
import app.cocktail.viewmodel.CocktailViewModel
import app.cocktail.viewmodel.onDeleteCoctailClicked
import app.ingredient.viewmodel.IngredientViewModel
import com.aldetia.shaker.data.models.Cocktail
import domain.shake.CocktailsRepository
import domain.shake.IngredientsRepository
import domain.shake.SaveUserCocktailUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import sydelor.SydeLorViewModel
import testing.awaitValue
import testing.idleUntil
import testing.runWithMainLooper

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * A getter rather than a stored value, so each use reads the global Koin instance current at
     * that moment.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Captured when the test instance is built, before russian runs, so tearDown can restore it.
     */
    private val systemLocale = Locale.getDefault()

    @Before
    fun russian() {
        // CocktailNameFormatter falls back to this default when AppCompatDelegate holds no app
        // locale, so the Russian translations are picked.
        Locale.setDefault(Locale("ru"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(systemLocale)
        stopKoin()
    }

    @Test
    fun shakeViewModelLoadsSearchesTogglesAndFollowsTheBar() {
        val viewModel = koin.get<ShakeViewModel>()
        // Unfiltered, the lists hold three cocktails and seven ingredients.
        assertEquals(3, viewModel.cocktailsState.awaitValue().size)
        assertEquals(7, viewModel.ingredientsState.awaitValue().size)

        // Search matches both translated and base names: a Russian fragment finds the daiquiri,
        // and "Gin &" finds the gin and tonic.
        viewModel.onSearchCocktailsRequestChanged("дайк")
        viewModel.cocktailsState.awaitValue { ids(it) == listOf("daiquiri") }
        viewModel.onSearchCocktailsRequestChanged("Gin &")
        viewModel.cocktailsState.awaitValue { ids(it) == listOf("gin-tonic") }
        viewModel.onSearchIngredientsRequestChanged("мят")
        viewModel.ingredientsState.awaitValue { ids(it) == listOf("mint") }
        viewModel.onSearchIngredientsRequestChanged("Tonic")
        viewModel.ingredientsState.awaitValue { ids(it) == listOf("tonic-water") }

        // Clearing the query restores all three cocktails; the condition waits for that before the
        // mojito is taken from the list.
        viewModel.onSearchCocktailsRequestChanged("")
        val mojito = viewModel.cocktailsState.awaitValue { it.size == 3 }.single { it.id == "mojito" }
        runWithMainLooper { viewModel.toggleFavorite(mojito) }
        viewModel.cocktailsState.awaitValue { list -> ids(list.filter { it.isFavorite }) == listOf("mojito") }

        viewModel.onSearchIngredientsRequestChanged("")
        val gin = viewModel.ingredientsState.awaitValue { it.size == 7 }.single { it.id == "gin" }
        viewModel.onIngredientAddClicked(gin)
        // The bar's ingredient comes first, and the gin & tonic now has one of its three.
        viewModel.ingredientsState.awaitValue { it.first().id == "gin" && it.first().isAdded }
        viewModel.cocktailsState.awaitValue { list -> list.first().id == "gin-tonic" && list.first().availableCount == 1 }
    }

    /**
     * Maps cocktails and ingredients to their ids; anything else throws ClassCastException.
     */
    private fun ids(items: List<Any>) = items.map { (it as? Cocktail)?.id ?: (it as com.aldetia.shaker.data.models.Ingredient).id }

    @Test
    fun cocktailViewModelShowsTheTranslationAndDeletesAUserCocktail() {
        // With Russian chosen, name holds the translation and alternativeName holds the base
        // English name.
        val mojito = koin.get<CocktailViewModel> { parametersOf("mojito") }.state.awaitValue()
        assertEquals("Мохито", mojito.name)
        assertEquals("Mojito", mojito.alternativeName)
        assertEquals("Кубинский хайбол из рома, лайма, сахара и мяты.", mojito.description)
        assertEquals(listOf("Классический", "Безалкогольный"), mojito.recipes.map { it.recipeName })
        val classic = mojito.recipes.first()
        // Amounts are translated too; the map is keyed by ingredient, so the white rum's entry is
        // picked by its id.
        assertEquals("50 мл", classic.ingredientAmounts.entries.single { it.key.id == "white-rum" }.value)
        assertEquals("Добавьте ром и лёд, долейте содовой.", classic.techniques.last())
        assertFalse(mojito.isUser)

        val repository = koin.get<CocktailsRepository>()
        // Reuses the daiquiri's only recipe renamed User, matching the recipe
        // SydeLorViewModel.save builds.
        val recipe = repository.cacheOf("daiquiri").recipes.single().copy(name = "User")
        runWithMainLooper { koin.get<SaveUserCocktailUseCase>()(Cocktail(id = "mine", name = "Mine", recipes = listOf(recipe))) }
        val viewModel = koin.get<CocktailViewModel> { parametersOf("mine") }
        assertTrue(viewModel.state.awaitValue().isUser)
        runWithMainLooper { viewModel.onDeleteCoctailClicked() }
        // Deleting the user cocktail removes it from the repository cache.
        assertNull(repository.cache.find { it.id == "mine" })
    }

    @Test
    fun ingredientViewModelListsItsCocktailsAndAddsItToTheBar() {
        val viewModel = koin.get<IngredientViewModel> { parametersOf("lime-juice") }
        val state = viewModel.state.awaitValue()
        assertEquals("Сок лайма", state.name)
        assertEquals("Lime juice", state.subtitle)
        assertEquals(setOf("daiquiri", "gin-tonic", "mojito"), state.relatedDrinks.map { it.id }.toSet())
        assertFalse(state.isAddedToBar)

        viewModel.onAddToBarClicked()
        assertTrue(viewModel.state.awaitValue { it.isAddedToBar }.isAddedToBar)
        // The repository's copy of the ingredient is flagged as added too, not only the screen
        // state.
        assertTrue(koin.get<IngredientsRepository>().ingredients.single { it.id == "lime-juice" }.isAdded)
    }

    @Test
    fun theFormsSaveTheUsersItemsAndThePickerFindsThem() {
        val addIngredient = koin.get<AddIngredientViewModel>()
        addIngredient.name = "Rosemary"
        addIngredient.description = "A herb"
        runWithMainLooper { SaveIngredientContinuation(addIngredient)(CoroutineScope(Dispatchers.Main)) }
        // The new ingredient's id is the typed name, while its stored name gains a star prefix.
        assertEquals("★ Rosemary", koin.get<IngredientsRepository>().ingredients.single { it.id == "Rosemary" }.name)

        // The picker is given a JSON array of names; search("gin") finding nothing below shows
        // that those names are left out of results.
        val picker = koin.get<com.aldetia.shaker.presentation.selectingredient.viewmodel.IngredientViewModel> { parametersOf("[\"Gin\"]") }
        assertEquals(7, picker.ingredients.awaitValue().size)
        // Search ignores case: "rosemary" finds "★ Rosemary".
        runWithMainLooper { picker.search("rosemary") }
        assertEquals(listOf("★ Rosemary"), picker.ingredients.value!!.map { it.name })
        runWithMainLooper { picker.search("gin") }
        assertEquals(emptyList<String>(), picker.ingredients.value!!.map { it.name })

        val addCocktail = koin.get<SydeLorViewModel>()
        addCocktail.cocktailName = "Rosemary sour"
        // Index 0 on an empty form appends the first row with an empty amount, which enables
        // submit.
        runWithMainLooper { addCocktail.selectIngredient("Rosemary", 0) }
        assertTrue(addCocktail.submitEnabled.value!!)
        // Replaces amounts outright, overwriting the empty amount that selectIngredient added.
        addCocktail.amounts = listOf("2 sprigs")
        // Fills method step 0, so the recipe save builds gets one instruction.
        addCocktail.updateMethod(0, "Shake")
        runWithMainLooper { addCocktail.save() }
        // The saved cocktail is found by the star its stored name starts with.
        val saved = koin.get<CocktailsRepository>().cache.single { it.name.startsWith("★") }
        assertEquals("★ Rosemary sour", saved.name)
        assertEquals("User", saved.recipes.single().name)
        assertEquals("2 sprigs", saved.recipes.single().ingredients.single().amount)
        idleUntil { true }
    }

    private fun CocktailsRepository.cacheOf(id: String): Cocktail {
        // Waits through idleUntil until the cache holds something; single then throws unless
        // exactly one cocktail has the id.
        idleUntil { cache.isNotEmpty() }
        return cache.single { it.id == id }
    }
}
