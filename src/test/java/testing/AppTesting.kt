/*
 * Shared Robolectric helpers: they pump the main looper until a condition holds or 20 s pass, and
 * run suspend code on Dispatchers.Main while pumping. They also lay a RecyclerView out at
 * 1080x4000 px so its holders are bound, and record started activities so finishApp can tear them
 * down along with Koin. Every wait goes through idleUntil, so a stalled test fails with "timed
 * out" rather than hanging.
 */
package testing

import android.os.Looper
import androidx.lifecycle.LiveData
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

private const val TIMEOUT_MS = 20_000L

/**
 * Runs a suspend block on the main thread, as the view models run theirs, idling the main looper
 * until it ends (Firestore listeners and LiveData updates need the main thread too).
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithMainLooper(block: suspend () -> T): T {
    // The block makes progress only while idleUntil pumps the main looper.
    val result = GlobalScope.async(Dispatchers.Main) { block() }
    idleUntil { result.isCompleted }
    // await() runs only after completion, so runBlocking returns at once and rethrows any failure
    // of the block.
    return runBlocking { result.await() }
}

/** Idles the main looper until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is wall-clock time; a condition that is already true returns after a single
    // pump.
    val deadline = System.currentTimeMillis() + TIMEOUT_MS
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // The short sleep gives work on other threads time to post back before the next idle.
        Thread.sleep(5)
    }
}

/** The LiveData's value once it matches, idling the main looper until it does. */
fun <T> LiveData<T>.awaitValue(matches: (T) -> Boolean = { true }): T {
    // A null value never matches, so value!! cannot fail once the wait ends.
    idleUntil { value?.let(matches) == true }
    return value!!
}

/** Lays the list out at phone size, so its rows are bound to views. */
fun androidx.recyclerview.widget.RecyclerView.laidOut(): androidx.recyclerview.widget.RecyclerView {
    measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY)
    )
    // MainScreenTest centres its pinch at x = 540, half of this width.
    layout(0, 0, 1080, 4000)
    return this
}

/** The bound view holders of one type, in list order, after idling and laying the list out. */
inline fun <reified H> androidx.recyclerview.widget.RecyclerView.holders(): List<H> {
    shadowOf(Looper.getMainLooper()).idle()
    laidOut()
    // Only attached child views are counted, so rows outside the laid-out area are left out.
    return (0 until childCount).map { getChildViewHolder(getChildAt(it)) }.filterIsInstance<H>()
}

/** The resource a view's drawable was loaded from. */
fun android.graphics.drawable.Drawable?.resId(): Int = org.robolectric.Shadows.shadowOf(this).createdFromResId

/**
 * This list is shared by every test in the process and is emptied only by finishApp.
 */
private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

/** Starts MainActivity as Android would; finishApp() destroys it. */
fun startMain(intent: android.content.Intent? = null): org.robolectric.android.controller.ActivityController<com.aldetia.shaker.presentation.MainActivity> =
    org.robolectric.Robolectric.buildActivity(com.aldetia.shaker.presentation.MainActivity::class.java, intent).setup()
        .also { started += it }

/**
 * Destroys the activities the test started, so none keeps collecting the app's process-wide push
 * events into the next test, and stops the dependency container.
 */
fun finishApp() {
    // Activities that are already destroyed are skipped; the others go through pause, stop and
    // destroy in lifecycle order.
    started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    started.clear()
    org.koin.core.context.stopKoin()
}
