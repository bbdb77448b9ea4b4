package coroutines;

import kotlin.coroutines.Continuation;

/** A coroutine's completion, resumed with a failure when starting it fails. */
public interface CoroutineBase extends Continuation<Object> {
}
