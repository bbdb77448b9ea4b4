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
 * Runs a suspend block off the main thread while the main looper keeps running, as the app's
 * work needs (Firestore listeners and view model coroutines run on the main thread).
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    idleUntil { result.isCompleted }
    return runBlocking { result.await() }
}

/** Idles the main looper until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + TIMEOUT_MS
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
    }
}

/** The first value of the LiveData that matches, idling the main looper until one does. */
fun <T> LiveData<T>.awaitValue(matches: (T) -> Boolean = { true }): T {
    idleUntil { value?.let(matches) == true }
    return value!!
}
