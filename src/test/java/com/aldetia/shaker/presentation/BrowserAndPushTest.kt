/*
 * Covers the ways the app opens its in-app browser: from a push event sent through PushEventBus,
 * from a launch or new intent carrying the pushkit.push extras, and from the news row. It also
 * checks the browser screen's loading, title, error, retry and back handling, and the notification
 * permission request. assertBrowserOn waits for browserFragment and checks its url and
 * initialTitle arguments against the URL the WebView shadow last loaded. The default locale is
 * saved and restored around each test, and onlyThisAppListens trims the push library's
 * process-wide listener list before each one.
 */
package com.aldetia.shaker.presentation

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.push.PushEventBus
import app.viewholders.ButtonViewHolder
import com.shaker.app.R
import java.util.Locale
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pushsdk.PushListeners
import testing.holders
import testing.finishApp
import testing.idleUntil
import testing.startMain

@RunWith(RobolectricTestRunner::class)
class BrowserAndPushTest {
    /**
     * Captured when the test instance is created, before any test switches the locale.
     */
    private val systemLocale = Locale.getDefault()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val navController: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val webView get() = activity.findViewById<WebView>(R.id.broswer_web_view)

    @Before
    fun onlyThisAppListens() {
        // The push library's listeners are process-wide; keep the one this test's app registered.
        PushListeners.listeners.retainAll(listOf(PushListeners.listeners.last()))
    }

    @After
    fun tearDown() {
        Locale.setDefault(systemLocale)
        finishApp()
    }

    /**
     * Builds the intent a push launches: the pushkit.push flag plus the url and the title to open.
     */
    private fun push(url: String, title: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("pushkit.push", true).putExtra("url", url).putExtra("title", title)

    private fun assertBrowserOn(url: String, title: String) {
        idleUntil { navController.currentDestination?.id == R.id.browserFragment && webView != null }
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals(url, arguments.getString("url"))
        assertEquals(title, arguments.getString("initialTitle"))
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aPushLinkStartedOrDeliveredOpensTheBrowserAndAPlainLaunchDoesNot() {
        controller = startMain()
        idleUntil { navController.currentDestination?.id == R.id.shakeFragment }
        // A plain intent without push extras must leave the main screen in place.
        controller.newIntent(Intent(activity, MainActivity::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.shakeFragment, navController.currentDestination?.id)

        // A push clicked while the app is paused waits until it resumes.
        controller.pause()
        // trySend does not suspend, and while the activity is paused the event does not navigate;
        // it takes effect only after resume.
        PushEventBus.events.trySend(PushEventBus.Event.OpenUrl("https://app.example/later", "Later"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.shakeFragment, navController.currentDestination?.id)
        controller.resume()
        assertBrowserOn("https://app.example/later", "Later")
        // Returns to the main screen so the next push starts from there.
        navController.popBackStack()

        controller.newIntent(push("https://app.example/later", "Later"))
        assertBrowserOn("https://app.example/later", "Later")
        // The activity is destroyed so the following push arrives through a fresh startMain.
        controller.pause().stop().destroy()

        controller = startMain(push("https://app.example/promo", "Promo"))
        assertBrowserOn("https://app.example/promo", "Promo")
    }

    @Test
    fun theNewsRowOpensTheBrowserInRussian() {
        Locale.setDefault(Locale("ru"))
        controller = startMain()
        val list = activity.findViewById<RecyclerView>(R.id.cocktailsList)
        idleUntil { list.holders<ButtonViewHolder>().isNotEmpty() }
        list.holders<ButtonViewHolder>().single().itemView.performClick()
        // In Russian the news row opens its link with an empty initial title.
        assertBrowserOn("https://app.example/news", "")
    }

    @Test
    fun theBrowserShowsLoadingTitleAndErrorRetriesAndGoesBackThroughItsHistoryFirst() {
        controller = startMain(push("https://app.example/a", "First"))
        assertBrowserOn("https://app.example/a", "First")
        val loading = activity.findViewById<View>(R.id.browserLoadingContainer)
        val error = activity.findViewById<View>(R.id.browserErrorContainer)
        val title = activity.findViewById<TextView>(R.id.browser_page_title)
        assertEquals("First", title.text.toString())
        assertTrue(loading.visibility == View.VISIBLE && error.visibility == View.GONE)

        // Page events are driven by calling the WebView's registered clients directly, first a
        // finished load and then a received title.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://app.example/a")
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "Page A")
        idleUntil { loading.visibility == View.GONE }
        assertEquals("Page A", title.text.toString())

        // A failed image or script leaves the loaded page shown; a failed page shows the error.
        val subresource = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "isForMainFrame") false else null
        } as WebResourceRequest
        shadowOf(webView).webViewClient.onReceivedError(webView, subresource, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, error.visibility)
        // A null request counts as a main-frame failure and brings up the error view.
        shadowOf(webView).webViewClient.onReceivedError(webView, null, null)
        idleUntil { error.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.browserRetryButton).performClick()
        // Retry reloads the WebView exactly once.
        assertEquals(1, shadowOf(webView).reloadInvocations)

        shadowOf(webView).setCanGoBack(true)
        // While the WebView can go back, back moves through its history and stays on the browser;
        // once it cannot, the browser's back button returns to the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(R.id.browserFragment, navController.currentDestination?.id)
        shadowOf(webView).setCanGoBack(false)
        activity.findViewById<View>(R.id.browser_back_button).performClick()
        assertEquals(R.id.shakeFragment, navController.currentDestination?.id)
    }

    @Test
    fun notificationsAreAskedForOnceOnAFreshStartAndNotWhenGranted() {
        controller = startMain()
        // A fresh start asks only for POST_NOTIFICATIONS, and recreating the same activity does
        // not ask again.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        controller.recreate()
        assertNull(shadowOf(activity).lastRequestedPermission)

        // With the permission already granted, a new start makes no request and the app keeps
        // running.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller = startMain()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertFalse(activity.isFinishing)
    }
}
