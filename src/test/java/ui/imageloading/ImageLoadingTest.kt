/*
 * Checks the image stack: the first Glide loader for a GlideUrl must be OkHttp's, and the app's
 * ImageLoader, given a URL that a local server answers with 404, must end in the stub drawable.
 * Every request must also carry an okhttp User-Agent. The server binds to port 0, so the system
 * picks a free port; tearDown stops it and finishes the app.
 */
package ui.imageloading

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.shaker.app.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.finishApp
import testing.idleUntil
import testing.resId
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        finishApp()
    }

    @Test
    fun glideLoadsUrlsThroughTheModulesOkHttpLoader() {
        val loaders = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(GlideUrl("http://localhost/image.png"))
        assertTrue(loaders.first() is OkHttpUrlLoader)
    }

    @Test
    fun aFailedImageRequestEndsInThePlaceholder() {
        val agents = mutableListOf<String>()
        // Every request is answered with 404, so every image load through this server fails.
        server.createContext("/") { exchange ->
            agents += exchange.requestHeaders.getFirst("User-Agent").orEmpty()
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        val activity = startMain().get()
        val image = ImageView(activity)
        activity.findViewById<FrameLayout>(android.R.id.content).addView(image)
        GlobalContext.get().get<ImageLoader>()
            .load("http://localhost:${server.address.port}/missing.png", image, ColorDrawable(0), R.drawable.ic_coctail_stub)
        idleUntil { image.drawable.resId() == R.drawable.ic_coctail_stub }
        // Checking every recorded request, not only the first one, also covers any retries.
        assertTrue(agents.isNotEmpty() && agents.all { it.startsWith("okhttp/") })
    }
}
