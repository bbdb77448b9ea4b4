package app.support;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's CoroutinesRoom.execute under the renamed names the DAOs use. */
public final class e_2 {
    private e_2() {
    }

    /** A query, cancelled through signal. */
    public static <R> Object B(RoomDatabase database, boolean inTransaction, CancellationSignal signal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }

    /** A write. */
    public static <R> Object C(RoomDatabase database, boolean inTransaction, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }
}
