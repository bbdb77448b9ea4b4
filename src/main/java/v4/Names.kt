package v4

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

// Play services tasks under the renamed names SupportUtils.kt uses.

typealias i_2<T> = Task<T>

/** SuccessContinuation whose then is written b. */
interface h_2<T, R> : SuccessContinuation<T, R> {
    fun b(result: T?): Task<R>

    override fun then(result: T?): Task<R> = b(result)
}

/** Tasks.forResult written e. */
object l_2 {
    fun <T> e(result: T): Task<T> = Tasks.forResult(result)
}
