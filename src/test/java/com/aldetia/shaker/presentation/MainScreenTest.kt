/*
 * Exercises the main cocktail list with the JVM default locale set to Russian. It covers the
 * sample titles and counters, search, the favourite toggle, the day/night button and its stored
 * mode, pinching to change columns, and opening a cocktail. start() sets the locale before the
 * activity exists and waits for the three cards. tearDown restores the locale and finishes the
 * app. Cards are always read again through holders(), which idles and lays out the list, so every
 * check sees the current binding and never an old holder.
 */
package com.aldetia.shaker.presentation

import android.app.UiModeManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.MotionEvent.PointerProperties
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CocktailViewHolder
import app.viewholders.SearchViewHolder
import app.viewholders.SettingsHeaderViewHolder
import com.shaker.app.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.holders
import testing.finishApp
import testing.idleUntil
import testing.startMain
import testing.resId

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * This is captured when the instance is built, before start() overwrites it, so tearDown can
     * restore the locale for later test classes.
     */
    private val systemLocale = Locale.getDefault()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This is a getter so that it follows recreate(), which swaps the activity and its list.
     */
    private val list get() = controller.get().findViewById<RecyclerView>(R.id.cocktailsList)

    @Before
    fun start() {
        // The locale is set before the activity starts, so its first bind already shows the
        // Russian names asserted below.
        Locale.setDefault(Locale("ru"))
        controller = startMain()
        idleUntil { cards().size == 3 }
    }

    @After
    fun tearDown() {
        Locale.setDefault(systemLocale)
        finishApp()
    }

    private fun cards() = list.holders<CocktailViewHolder>()

    /**
     * single() fails if the id is missing or appears twice, so every lookup also checks that the
     * card is shown exactly once.
     */
    private fun card(id: String) = cards().single { it.cocktail.id == id }

    @Test
    fun showsTheSampleCocktailsWithTheirCounters() {
        assertEquals(listOf("Мохито", "Джин-тоник", "Дайкири"), cards().map { it.binding.titleView.text.toString() })
        // With an empty bar, none of gin-tonic's ingredients is present, which is why the counter
        // is expected to read "0 of 3".
        val counter = card("gin-tonic").binding.included1.ingredientsCounter
        assertTrue(counter.isShown)
        assertEquals("0 of 3", counter.findViewById<android.widget.TextView>(R.id.text).text.toString())
        assertFalse(controller.get().findViewById<android.view.View>(R.id.shimmerViewContainer).isShown)
    }

    @Test
    fun searchNarrowsByTranslatedAndBaseNames() {
        val field = list.holders<SearchViewHolder>().single().binding.searchField
        // "дайк" matches only the translated daiquiri name and "Gin &" only the base gin-tonic
        // name; clearing the field brings back all three cards.
        field.setText("дайк")
        idleUntil { cards().map { it.cocktail.id } == listOf("daiquiri") }
        field.setText("Gin &")
        idleUntil { cards().map { it.cocktail.id } == listOf("gin-tonic") }
        field.setText("")
        idleUntil { cards().size == 3 }
    }

    @Test
    fun favouriteButtonTogglesTheCocktailAndItsIcon() {
        card("mojito").binding.favoriteButton.performClick()
        // The toggle takes effect asynchronously, so the test waits on the bound cocktail before
        // checking the icon.
        idleUntil { card("mojito").cocktail.isFavorite }
        assertEquals(R.drawable.ic_remove_from_favorite, card("mojito").binding.favoriteButton.drawable.resId())
        card("mojito").binding.favoriteButton.performClick()
        idleUntil { !card("mojito").cocktail.isFavorite }
        assertEquals(R.drawable.ic_add_to_favorite, card("mojito").binding.favoriteButton.drawable.resId())
    }

    @Test
    fun themeButtonMovesAutoDayNightAndKeepsItAcrossARestart() {
        val app = RuntimeEnvironment.getApplication() as ShakeApplication
        val uiModes = app.getSystemService(UiModeManager::class.java)
        // The header's amountInput view is what this test clicks as the theme button; it is cast
        // to ImageView to read its drawable.
        fun themeButton() = list.holders<SettingsHeaderViewHolder>().first().binding.amountInput as android.widget.ImageView
        // The chosen mode is kept in the night_mode preferences under the key mode, as "day",
        // "night" or "auto".
        fun stored() = app.getSharedPreferences("night_mode", Context.MODE_PRIVATE).getString("mode", null)

        // The button cycles auto (day_night_mode icon) to day to night and back to auto, writing
        // the string each time and applying it to UiModeManager.
        assertEquals(R.drawable.day_night_mode, themeButton().drawable.resId())
        themeButton().performClick()
        assertEquals("day", stored())
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiModes).applicationNightMode)
        // After the recreate, the day icon must still be shown, so the choice is read back from
        // storage and not from the old view.
        controller.recreate()
        assertEquals(R.drawable.day_mode_icon, themeButton().drawable.resId())
        themeButton().performClick()
        assertEquals("night", stored())

        // This imitates a cold start: Koin is stopped so onCreate can start it again, and the
        // system mode is set back to auto, so MODE_NIGHT_YES can only come from the stored
        // "night".
        stopKoin()
        uiModes.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
        app.onCreate()
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModes).applicationNightMode)
        // From night, one more click wraps back to auto.
        themeButton().performClick()
        assertEquals("auto", stored())
    }

    @Test
    fun pinchAddsAColumnAndSpreadingRestoresIt() {
        val manager = list.layoutManager as GridLayoutManager
        assertEquals(2, manager.spanCount)
        // Spans of 800, 700 and then 600 px bring the fingers closer, which takes the grid from 2
        // to 3 columns; the reverse spread brings it back to 2.
        pinch(800f, 700f, 600f)
        assertEquals(3, manager.spanCount)
        pinch(600f, 700f, 800f)
        assertEquals(2, manager.spanCount)
    }

    /** Two fingers on the list below its rows, 200 ms apart per step, at the given distances. */
    private fun pinch(vararg spans: Float) {
        val start = SystemClock.uptimeMillis()
        fun event(action: Int, time: Long, span: Float, pointers: Int = 2): MotionEvent {
            val properties = Array(pointers) { PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // The fingers sit symmetrically about x = 540, the middle of the 1080-px width from
            // laidOut(); a span of 800 puts them at 140 and 940.
            val coords = Array(pointers) { PointerCoords().apply { x = 540f + (if (it == 0) -span else span) / 2; y = 3900f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(start, start + time, action, pointers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // The first finger goes down alone with a pointer count of 1, and then the second joins as
        // pointer index 1, encoded in the action through ACTION_POINTER_INDEX_SHIFT.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, spans[0], 1))
        list.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, spans[0]))
        // Each move comes 200 ms after the last one; for three spans the moves fall at 200, 400
        // and 600 ms, and the two lifts at 700 and 800 ms, so event times keep rising.
        spans.forEachIndexed { step, span -> list.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200L * (step + 1), span)) }
        list.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200L * spans.size + 100, spans.last()))
        list.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200L * spans.size + 200, spans.last(), 1))
    }

    @Test
    fun aCocktailTapOpensItsDestinationWithIdAndRecipeIndex() {
        card("daiquiri").binding.root.performClick()
        val navController = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        assertEquals(R.id.cocktailFragment, navController.currentDestination?.id)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("daiquiri", arguments.getString("cocktailId"))
        // Tapping a card opens its first recipe, index 0.
        assertEquals(0, arguments.getInt("recipeIndex"))
    }
}
