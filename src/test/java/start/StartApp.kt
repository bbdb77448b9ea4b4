/*
 * Runs MainActivity with native graphics on a 411x891 dp xhdpi screen and waits until every shown
 * card has its image. It then renders the decor view into a PNG and prints each cocktail with its
 * counter text. The output path comes from the shaker.screen system property, or
 * target/shaker-main-screen.png if it is not set. stop() stops Koin so the container can be
 * started again later in the same process.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CocktailViewHolder
import com.aldetia.shaker.presentation.MainActivity
import com.shaker.app.R
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.holders
import testing.idleUntil

/**
 * Starts the app as Android would (README: "Start the app"): Robolectric creates ShakeApplication
 * and MainActivity, the Firestore stand-in serves its data, the main screen is saved as a picture
 * and its cocktails are printed. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cocktailsList)
        // Waiting for every card's drawable makes the picture show the loaded images, not empty
        // image views.
        idleUntil { list.holders<CocktailViewHolder>().let { cards -> cards.isNotEmpty() && cards.all { it.binding.image.drawable != null } } }
        val screen = activity.window.decorView
        val width = activity.resources.displayMetrics.widthPixels
        val height = activity.resources.displayMetrics.heightPixels
        // The decor view is measured and laid out at the display size, 822x1782 px for 411x891 dp
        // at xhdpi's factor of 2, so the whole screen fits the bitmap.
        list.requestLayout()
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, width, height)
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val file = File(System.getProperty("shaker.screen", "target/shaker-main-screen.png")).absoluteFile
        // The quality of 100 has no effect for PNG, which is lossless.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved to $file")
        list.holders<CocktailViewHolder>().forEach { holder ->
            val counter = holder.binding.included1.ingredientsCounter
            // A card whose counter is hidden is printed as "available".
            val available = if (counter.isShown) counter.findViewById<android.widget.TextView>(R.id.text).text else "available"
            println("Cocktail: ${holder.binding.titleView.text} ($available)")
        }
    }
}
