package coroutines;

import java.util.concurrent.Executor;

/** An executor that runs on a coroutine dispatcher. */
public abstract class DispatcherExecutor implements Executor {
}
