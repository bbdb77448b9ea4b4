/*
 * Drives MainActivity through the locale chooser: it waits for the three sample cocktails with
 * English names, opens the chooser from the settings header, picks Russian and checks that the app
 * locale becomes "ru". After a recreate, the titles, the header label and a search by base name
 * all follow the new locale. tearDown resets the locales before finishing the app, so the next
 * test does not start in Russian.
 */
package com.aldetia.shaker.presentation

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CocktailViewHolder
import app.viewholders.SearchViewHolder
import app.viewholders.SettingsHeaderViewHolder
import com.aldetia.shaker.presentation.locale.dialogs.LocaleChooserBottomSheetDialogFragment
import com.shaker.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.finishApp
import testing.holders
import testing.idleUntil
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class LocaleChooserTest {
    @After
    fun tearDown() {
        // The locale is set through a static AppCompatDelegate call and outlives the activity, so
        // it is cleared here explicitly.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        finishApp()
    }

    @Test
    fun choosingALanguageSetsTheAppLocaleAndTheNamesFollowIt() {
        val controller = startMain()
        // This is a function rather than a val because recreate() replaces the activity and, with
        // it, the list view.
        fun list() = controller.get().findViewById<RecyclerView>(R.id.cocktailsList)
        fun titles() = list().holders<CocktailViewHolder>().map { it.binding.titleView.text.toString() }
        idleUntil { titles().size == 3 }
        assertEquals("Mojito", titles().first())

        (list().holders<SettingsHeaderViewHolder>().first().binding.iconView as android.view.View).performClick()
        val navController = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        assertEquals(R.id.localeChooserBottomSheetDialogFragment, navController.currentDestination?.id)
        // The chooser is a navigation destination, so it is found in the nav host fragment's child
        // fragment manager, not the activity's.
        fun choosers() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<LocaleChooserBottomSheetDialogFragment>()
        idleUntil { choosers().isNotEmpty() }
        val chooser = choosers().single()
        chooser.binding.langRu.performClick()
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment }
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // The cocktail names only switch once the activity is rebuilt, so the wait below runs
        // after recreate().
        controller.recreate()
        idleUntil { titles() == listOf("Мохито", "Джин-тоник", "Дайкири") }
        assertEquals("Ру", (list().holders<SettingsHeaderViewHolder>().first().binding.rowLayout as TextView).text.toString())
        // "Gin &" is the base name, so finding "Джин-тоник" shows that search still matches base
        // names while the UI is in Russian.
        list().holders<SearchViewHolder>().single().binding.searchField.setText("Gin &")
        idleUntil { titles() == listOf("Джин-тоник") }
    }
}
