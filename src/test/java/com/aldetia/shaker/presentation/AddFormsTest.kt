/*
 * Drives MainActivity under Robolectric through the forms that create a user cocktail and a user
 * ingredient, and through the image picker that the ingredient form starts. Each test starts the
 * app with startMain and moves through it by clicking real views. Before asserting, it waits with
 * idleUntil for the navigation destination and the RecyclerView holders to settle, and finishApp
 * tears the app down after each test. Helpers look views up on the current activity every time,
 * because controller is replaced when a test restarts the app. Saved results are checked on
 * screen, in the main list and through the repository.
 */
package com.aldetia.shaker.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CocktailViewHolder
import app.viewholders.IngredientViewHolder
import com.shaker.app.R
import domain.shake.IngredientsRepository
import imagepicker.ImagePickerActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.finishApp
import testing.holders
import testing.idleUntil
import testing.runWithMainLooper
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class AddFormsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so a restarted controller is picked up without any helper holding a stale
     * activity.
     */
    private val activity get() = controller.get()
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @After
    fun tearDown() = finishApp()

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    /**
     * Elvis binds tighter than !=, so this waits until the destination is current and either a fab
     * or an addIngredient view is attached.
     */
    private fun on(destination: Int) = idleUntil { navController.currentDestination?.id == destination && view<View>(R.id.fab) ?: view<View>(R.id.addIngredient) != null }

    /**
     * Yields an empty list when the RecyclerView is not in the current layout, so waits can poll
     * while a screen is still appearing.
     */
    private fun list(id: Int) = view<RecyclerView>(id)?.holders<IngredientViewHolder>().orEmpty()

    private fun cards() = view<RecyclerView>(R.id.cocktailsList)?.holders<CocktailViewHolder>().orEmpty()

    private fun ingredientRows() = view<LinearLayout>(R.id.ingredientsContainer)

    /** Opens the add-cocktail form from the main screen. */
    private fun openForm() {
        controller = startMain()
        // The app starts with three cocktails on the main list; waiting for them means the data
        // has loaded before the form is opened.
        idleUntil { cards().size == 3 }
        // Clicking sydeLor opens the add-cocktail form at the sydeLorFragment destination.
        view<View>(R.id.sydeLor).performClick()
        on(R.id.sydeLorFragment)
    }

    /** Opens the picker from the form's last ("add") row. */
    private fun openPicker() {
        // The last child of ingredientsContainer is the add row, and clicking it navigates to the
        // picker.
        ingredientRows().getChildAt(ingredientRows().childCount - 1).performClick()
        on(R.id.selectIngredientFragment)
        idleUntil { list(R.id.ingredientsList).isNotEmpty() }
    }

    private fun pick(id: String, amount: String) {
        // A picked ingredient is inserted before the add row, at index rows - 1, which is where
        // the amount is typed. With only the add row present, rows is 1, the first pick lands at
        // index 0 and the count becomes 2.
        val rows = ingredientRows().childCount
        openPicker()
        list(R.id.ingredientsList).single { it.ingredient.id == id }.itemView.performClick()
        on(R.id.sydeLorFragment)
        idleUntil { ingredientRows().childCount == rows + 1 }
        ingredientRows().getChildAt(rows - 1).findViewById<EditText>(R.id.amount).setText(amount)
    }

    @Test
    fun aCocktailFromTheFormAppearsAsTheUsersAndIsAvailableWithItsIngredientsInTheBar() {
        openForm()
        fun submit() = view<View>(R.id.submitButton)
        // Submit is disabled while the form is still empty.
        assertFalse(submit().isEnabled)
        view<EditText>(R.id.title).setText("Gimlet")
        fun steps() = view<LinearLayout>(R.id.methodContainer)
        fun step(index: Int) = steps().getChildAt(index).findViewById<EditText>(R.id.text)
        step(0).setText("Shake with ice")
        // Typing into the only step row appends an empty row after it.
        assertEquals(2, steps().childCount)
        pick("gin", "50 ml")
        pick("lime-juice", "20 ml")
        // Waits for the form to accept the title, step and both ingredients before the step rows
        // are edited again.
        idleUntil { submit().isEnabled }
        // The restored step rows: clearing the first drops the empty last one, and typing again
        // appends a row that itself grows the list.
        assertEquals("Shake with ice", step(0).text.toString())
        step(0).setText("")
        assertEquals(1, steps().childCount)
        step(0).setText("Shake with ice")
        step(1).setText("Strain")
        // Two filled steps plus the trailing empty row.
        assertEquals(3, steps().childCount)
        submit().performClick()

        // Saving returns to the main screen, which now shows four cards.
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment && cards().size == 4 }
        // User cocktails are titled with a leading star.
        val gimlet = cards().single { it.binding.titleView.text.toString() == "★ Gimlet" }.cocktail
        val recipe = gimlet.recipes.single()
        // The saved cocktail has a single recipe named "User", its ingredients in the order they
        // were picked, and only the non-empty steps.
        assertEquals("User", recipe.name)
        assertEquals(listOf("gin" to "50 ml", "lime-juice" to "20 ml"), recipe.ingredients.map { it.id to it.amount })
        assertEquals(listOf("Shake with ice", "Strain"), recipe.instruction)

        // Adding both ingredients to the bar through the sheet's icon buttons is what makes the
        // new cocktail available.
        for (id in listOf("gin", "lime-juice")) {
            (list(R.id.ingredientsList).single { it.ingredient.id == id }.binding.iconView as View).performClick()
            idleUntil { list(R.id.ingredientsList).single { it.ingredient.id == id }.ingredient.isAdded }
        }
        idleUntil { cards().single { it.cocktail.id == gimlet.id }.cocktail.isAvailable }
    }

    @Test
    fun anIngredientFromThePickerNeedsANameAndAppearsInThePickerAndTheBarSheet() {
        openForm()
        openPicker()
        view<View>(R.id.addIngredient).performClick()
        on(R.id.addIngredientFragment)
        val submit = view<View>(R.id.submitButton)
        val name = view<EditText>(R.id.title)
        // Submit starts disabled and then follows whether the name field has text.
        idleUntil { !submit.isEnabled }
        name.setText("Rosemary")
        assertTrue(submit.isEnabled)
        name.setText("")
        assertFalse(submit.isEnabled)
        name.setText("Rosemary")
        view<EditText>(R.id.description).setText("A herb")
        submit.performClick()

        on(R.id.selectIngredientFragment)
        idleUntil { list(R.id.ingredientsList).any { it.binding.titleView.text.toString() == "★ Rosemary" } }
        // Destroying and restarting the app shows the new ingredient outlives the activity.
        controller.pause().stop().destroy()
        controller = startMain()
        idleUntil { list(R.id.ingredientsList).any { it.ingredient.name == "★ Rosemary" } }
    }

    @Test
    fun aPickedImageIsShownAndSavedWithTheIngredient() {
        openForm()
        openPicker()
        view<View>(R.id.addIngredient).performClick()
        on(R.id.addIngredientFragment)
        view<View>(R.id.ingredientImage).performClick()

        // The image click starts ImagePickerActivity for a result. Robolectric only records
        // started activities, so the picker is built here from the recorded intent.
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pickerIntent.intent.component!!.className)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent.intent).setup().get()
        val systemPicker = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, systemPicker.intent.action)
        val photo = File(activity.cacheDir, "photo.png")
        // Copies a bundled drawable into the cache to serve as the file the system picker returns.
        activity.resources.openRawResource(R.drawable.ic_coctail_stub).use { input -> photo.outputStream().use { input.copyTo(it) } }
        shadowOf(picker).receiveResult(systemPicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(picker.isFinishing)
        // The picker finishes with a copy of the chosen file under filesDir/ImagePicker, equal
        // byte for byte to the source.
        val kept = File(shadowOf(picker).resultIntent.data!!.path!!)
        assertEquals(File(activity.filesDir, "ImagePicker"), kept.parentFile)
        assertTrue(kept.readBytes().contentEquals(photo.readBytes()))

        // Feeding the picker's result back to the form makes it show the image.
        shadowOf(activity).receiveResult(pickerIntent.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idleUntil { view<ImageView>(R.id.ingredientImage).drawable != null }
        view<EditText>(R.id.title).setText("Basil")
        view<View>(R.id.submitButton).performClick()
        on(R.id.selectIngredientFragment)
        // Reads the repository on the main looper to check that the saved ingredient's imageUrl
        // points at the kept copy.
        val basil = runWithMainLooper { GlobalContext.get().get<IngredientsRepository>().get() }.single { it.name == "★ Basil" }
        assertEquals(Uri.fromFile(kept).toString(), basil.imageUrl)
    }
}
