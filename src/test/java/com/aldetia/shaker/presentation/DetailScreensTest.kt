/*
 * Tests the cocktail and ingredient detail screens in Russian. It covers localized titles, the
 * recipe pager with its ingredient and step lines, favouriting, the bar button, and deleting
 * user-created entries. The locale is switched to Russian before each test and restored after it,
 * and start waits until both the cocktail cards and the sheet's ingredient rows exist. Some tests
 * first save data through use cases taken from the Koin GlobalContext on the main looper, so the
 * screens open with that data present. back uses the fab to return to the main screen and waits
 * for its cards to reappear.
 */
package com.aldetia.shaker.presentation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewholders.CocktailViewHolder
import app.viewholders.IngredientViewHolder
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import com.google.android.material.tabs.TabLayout
import com.shaker.app.R
import domain.shake.SaveUserCocktailUseCase
import domain.shake.SaveUserIngredientUseCase
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.finishApp
import testing.holders
import testing.idleUntil
import testing.laidOut
import testing.resId
import testing.runWithMainLooper
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    private val systemLocale = Locale.getDefault()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @Before
    fun russian() = Locale.setDefault(Locale("ru"))

    @After
    fun tearDown() {
        Locale.setDefault(systemLocale)
        finishApp()
    }

    private fun start() {
        controller = startMain()
        idleUntil { cards().isNotEmpty() && ingredients().isNotEmpty() }
    }

    /**
     * Empty when the list is not in the current layout, so waits can poll across navigation.
     */
    private fun cards() = activity.findViewById<RecyclerView>(R.id.cocktailsList)?.holders<CocktailViewHolder>().orEmpty()

    private fun card(id: String) = cards().single { it.cocktail.id == id }

    private fun ingredients() = activity.findViewById<RecyclerView>(R.id.ingredientsList)?.holders<IngredientViewHolder>().orEmpty()

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    /**
     * A destination counts as opened once it is current and its title view is attached; shown then
     * waits for the text to fill in.
     */
    private fun openedOn(destination: Int) = idleUntil { navController.currentDestination?.id == destination && view<View>(R.id.title) != null }

    private fun shown(id: Int) = idleUntil { view<TextView>(id).text.isNotEmpty() }

    private fun back() {
        view<View>(R.id.fab).performClick()
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment && cards().isNotEmpty() }
    }

    @Test
    fun aCocktailShowsItsTranslationDescriptionAndTheRecipeAtTheGivenIndex() {
        start()
        // recipeIndex 1 selects the second recipe, and the pager must open on it.
        navController.navigate(R.id.action_shakeFragment_to_cocktailFragment, bundleOf("cocktailId" to "mojito", "recipeIndex" to 1))
        openedOn(R.id.cocktailFragment)
        shown(R.id.title)
        // The title uses the Russian name and the subtitle the original one.
        assertEquals("Мохито", view<TextView>(R.id.title).text.toString())
        assertEquals("Mojito", view<TextView>(R.id.subtitle).text.toString())
        assertEquals("Кубинский хайбол из рома, лайма, сахара и мяты.", view<TextView>(R.id.description).text.toString())
        val tabs = view<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Классический", "Безалкогольный"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = view<ViewPager2>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // The pager's inner RecyclerView, after laidOut, holds the page for position 1, and each
        // child of that page is one TextView line.
        val page = ((pager.getChildAt(0) as RecyclerView).laidOut().findViewHolderForAdapterPosition(1)!!.itemView as LinearLayout)
        val lines = (0 until page.childCount).map { (page.getChildAt(it) as TextView).text.toString() }
        // Ingredient lines come first as name and amount, followed by the numbered steps.
        assertEquals(listOf("Сок лайма  30 мл", "Сахарный сироп  20 мл", "Мята  6 листиков", "Содовая  Долить", "1. Разомните мяту с соком лайма и сиропом.", "2. Добавьте лёд и долейте содовой."), lines)

        // Child 2 is the mint line, and tapping an ingredient line opens that ingredient.
        page.getChildAt(2).performClick()
        openedOn(R.id.ingredientFragment)
        assertEquals("mint", navController.currentBackStackEntry!!.arguments!!.getString("ingredientId"))
    }

    @Test
    fun favouriteFromTheCocktailShowsOnTheMainScreenAfterBack() {
        start()
        card("daiquiri").binding.root.performClick()
        openedOn(R.id.cocktailFragment)
        shown(R.id.title)
        view<ImageView>(R.id.favorite).performClick()
        idleUntil { view<ImageView>(R.id.favorite).drawable.resId() == R.drawable.ic_remove_from_favorite }
        assertNull("untinted, so the states' colours stay apart", view<ImageView>(R.id.favorite).imageTintList)
        back()
        // The card on the main screen reflects the favourite after returning.
        idleUntil { card("daiquiri").cocktail.isFavorite }
        assertEquals(R.drawable.ic_remove_from_favorite, card("daiquiri").binding.favoriteButton.drawable.resId())
    }

    @Test
    fun deletingTheUsersCocktailRemovesIt() {
        // Repository and use case calls run on the main looper; the user cocktail reuses
        // daiquiri's only recipe, renamed "User".
        val daiquiri = runWithMainLooper { GlobalContext.get().get<domain.shake.CocktailsRepository>().get() }.single { it.id == "daiquiri" }
        runWithMainLooper {
            GlobalContext.get().get<SaveUserCocktailUseCase>()(Cocktail(id = "mine", name = "Mine", recipes = listOf(daiquiri.recipes.single().copy(name = "User"))))
        }
        start()
        card("mine").binding.root.performClick()
        openedOn(R.id.cocktailFragment)
        shown(R.id.title)
        // User cocktails get a star prefix and show a delete button.
        assertEquals("★ Mine", view<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.delete).visibility)
        view<View>(R.id.delete).performClick()
        // Deleting returns to the main screen with the three cocktails it started with.
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment && cards().size == 3 }
        assertTrue(cards().none { it.cocktail.id == "mine" })
    }

    @Test
    fun theIngredientListsItsCocktailsAndItsBarButtonChangesTheMainScreen() {
        start()
        ingredients().single { it.ingredient.id == "gin" }.binding.getRoot().performClick()
        openedOn(R.id.ingredientFragment)
        shown(R.id.title)
        assertEquals("Джин", view<TextView>(R.id.title).text.toString())
        // Built-in ingredients hide the delete button.
        assertEquals(View.GONE, view<View>(R.id.delete).visibility)
        val related = view<RecyclerView>(R.id.cocktailsList).laidOut()
        // The related list's rows are LinearLayouts whose second child holds the cocktail's name.
        assertEquals(listOf("Джин-тоник"), (0 until related.childCount).map { (related.getChildAt(it) as LinearLayout).getChildAt(1).let { (it as TextView).text.toString() } })
        view<ImageView>(R.id.addButton).performClick()
        // The add button's icon switches to the added drawable.
        idleUntil { view<ImageView>(R.id.addButton).drawable.resId() == R.drawable.ic_ingredient_added }
        back()
        // With gin in the bar, the gin-tonic card reads 1 of 3.
        idleUntil { card("gin-tonic").binding.included1.ingredientsCounter.findViewById<TextView>(R.id.text).text.toString() == "1 of 3" }
    }

    @Test
    fun deletingTheUsersIngredientRemovesIt() {
        runWithMainLooper {
            GlobalContext.get().get<SaveUserIngredientUseCase>().save(Ingredient(id = "rosemary", name = "★ Rosemary", description = "A herb"))
        }
        start()
        // The seven built-in ingredients plus the one saved above.
        idleUntil { ingredients().size == 8 }
        ingredients().single { it.ingredient.id == "rosemary" }.binding.getRoot().performClick()
        openedOn(R.id.ingredientFragment)
        shown(R.id.title)
        view<View>(R.id.delete).performClick()
        // Deleting returns to the main screen with the sheet back at seven ingredients.
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment && ingredients().size == 7 }
    }
}
