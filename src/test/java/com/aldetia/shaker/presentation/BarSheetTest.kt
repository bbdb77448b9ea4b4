/*
 * Exercises the bottom sheet of ingredients on the main screen. Adding and removing bar
 * ingredients updates the counters on the cocktail cards, tapping a row opens the ingredient
 * screen, and a search row filters the list. The sheet also expands and collapses, and a
 * first-launch hint appears over it. start launches MainActivity and waits for seven ingredients
 * and three cocktails, which every test relies on. settle advances the main looper by one second
 * so sheet animations finish before the state is read.
 */
package com.aldetia.shaker.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CocktailViewHolder
import app.viewholders.IngredientViewHolder
import app.viewholders.SearchViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.shaker.app.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.holders
import testing.finishApp
import testing.idleUntil
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class BarSheetTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val sheet get() = activity.findViewById<View>(R.id.bottomSheet)
    private val sheetList get() = activity.findViewById<RecyclerView>(R.id.ingredientsList)
    private val behavior get() = BottomSheetBehavior.from(sheet)

    @Before
    fun start() {
        controller = startMain()
        idleUntil { ingredients().size == 7 && cards().size == 3 }
    }

    @After
    fun tearDown() = finishApp()

    private fun cards() = activity.findViewById<RecyclerView>(R.id.cocktailsList).holders<CocktailViewHolder>()

    private fun ingredients() = sheetList.holders<IngredientViewHolder>()

    /**
     * The icon on an ingredient row toggles whether that ingredient is in the bar.
     */
    private fun addButton(id: String) = ingredients().single { it.ingredient.id == id }.binding.iconView as View

    /**
     * The counter included in a cocktail card shows how many of its ingredients are in the bar.
     */
    private fun counter(id: String) = cards().single { it.cocktail.id == id }.binding.included1.ingredientsCounter

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The hint's text on the window, if it is there. */
    private fun hint(): TextView? {
        // Searches the whole window depth first, so the hint is found wherever it is attached, and
        // null is returned once it has been removed.
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == activity.getString(R.string.add_ingredients_hint) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    @Test
    fun addingIngredientsFromTheSheetMakesACocktailAvailableAndRemovingUndoesIt() {
        for (id in listOf("gin", "tonic-water", "lime-juice")) {
            addButton(id).performClick()
            idleUntil { ingredients().single { it.ingredient.id == id }.ingredient.isAdded }
        }
        // Once all three ingredients are added, the gin-tonic counter is hidden, while mojito
        // shares only lime juice with them and reads 1 of 5.
        idleUntil { !counter("gin-tonic").isShown }
        assertEquals("1 of 5", counter("mojito").findViewById<TextView>(R.id.text).text.toString())
        // Clicking gin again removes it, so the counter comes back showing two of gin-tonic's
        // three ingredients.
        addButton("gin").performClick()
        idleUntil { counter("gin-tonic").isShown }
        assertEquals("2 of 3", counter("gin-tonic").findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun aTapOnAnIngredientOpensItsDestination() {
        ingredients().single { it.ingredient.id == "mint" }.binding.getRoot().performClick()
        val navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.ingredientFragment, navController.currentDestination?.id)
        assertEquals("mint", navController.currentBackStackEntry!!.arguments!!.getString("ingredientId"))
    }

    @Test
    fun searchNarrowsTheSheet() {
        // The sheet list holds exactly one search row, and typing into it filters the ingredient
        // rows.
        sheetList.holders<SearchViewHolder>().single().binding.searchField.setText("Tonic")
        idleUntil { ingredients().map { it.ingredient.id } == listOf("tonic-water") }
    }

    @Test
    fun theSheetExpandsOnTapAndBackScrollsUpAndCollapsesIt() {
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        sheet.performClick()
        settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // Back collapses the expanded sheet instead of closing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        assertFalse(activity.isFinishing)
    }

    /** At phone size, with text measured for real, so the hint's bubble is laid out as on a device. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHintShowsOverTheSheetOnTheFirstLaunchOnlyAndGoesWhenTheSheetMoves() {
        settle()
        val hint = hint()!!
        assertTrue(hint.isShown)
        // With text measured natively, the line count reflects how the bubble wraps at phone
        // width.
        assertTrue("the hint takes ${hint.lineCount} lines", hint.lineCount in 1..3)
        sheet.performClick()
        settle()
        // Moving the sheet removes the hint from the window.
        assertNull(hint())

        // A second launch must not show the hint again, so having shown it is remembered beyond
        // the activity.
        controller = startMain()
        settle()
        assertNull(hint())
    }
}
