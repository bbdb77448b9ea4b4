/*
 * Combines a shimmer attribute id table with several interface roles: a factory whose construct
 * makes a new TreeMap, a callback listener that runs accepted callbacks and ignores discarded
 * ones, and a node whose service is the registry's secondary flag. Unrelated static helpers sit
 * beside them: building a channel from a capacity code, building a Koin module, starting and
 * resuming coroutines, wrapping an executor as a dispatcher, a list that grows on demand, and
 * small predicates. The statics share no mutable state.
 */
package shimmer;

import kotlin.ResultKt;
import kotlin.Unit;

import com.shaker.app.R;

import factories.ServiceFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;


import flags.FlagRegistry;

import construction.FactoryContext;
import construction.ObjectFactory;

import callbacks.Callback;
import callbacks.CallbackListener;

import suppliers.CoroutineNode;

import coroutines.CoroutineBase;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.DispatchedTask;
import coroutines.DispatcherExecutor;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.UndispatchedCoroutine;

import channels.AbstractChannel;
import channels.ArrayChannel;
import channels.Channel;
import channels.ConflatedChannel;
import channels.LinkedListChannel;
import channels.RendezvousChannel;

import org.koin.core.module.Module;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.CoroutineContextKt;
import app.coroutines.threadcontext.ThreadContextKt;


public class ShimmerConfig implements ServiceFactory, CallbackListener, ObjectFactory, CoroutineNode {

    /**
     * Built with the no-argument constructor, which prints nothing.
     */
    public static final ShimmerConfig instance = new ShimmerConfig();
    /**
     * Indexes into a TypedArray obtained with this array follow this order, so reordering entries
     * shifts those indexes.
     */
    public static final int[] shimmerAttributes = new int[]{
            R.attr.shimmer_auto_start,
            R.attr.shimmer_base_alpha,
            R.attr.shimmer_base_color,
            R.attr.shimmer_clip_to_children,
            R.attr.shimmer_colored,
            R.attr.shimmer_direction,
            R.attr.shimmer_dropoff,
            R.attr.shimmer_duration,
            R.attr.shimmer_fixed_height,
            R.attr.shimmer_fixed_width,
            R.attr.shimmer_height_ratio,
            R.attr.shimmer_highlight_alpha,
            R.attr.shimmer_highlight_color,
            R.attr.shimmer_intensity,
            R.attr.shimmer_repeat_count,
            R.attr.shimmer_repeat_delay,
            R.attr.shimmer_repeat_mode,
            R.attr.shimmer_shape,
            R.attr.shimmer_tilt,
            R.attr.shimmer_width_ratio
    };

    public ShimmerConfig(int previous) {
        // Mode 1 skips the log line.
        if (previous != 1) {
            System.out.println("FirebasePushNotifier is initialized");
            return;
        }
    }


    /**
     * Each set bit of defaults overrides an argument: 1 forces capacity 0, 2 forces
     * onBufferOverflow 1, and 4 drops the undelivered-element handler. Example: defaults 3 yields
     * a RendezvousChannel whatever capacity and overflow were passed.
     */
    public static Channel channelOf(int capacity, int onBufferOverflow, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }

        if ((defaults & 2) != 0) {
            onBufferOverflow = 1;
        }

        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }

        AbstractChannel channel;
        int bufferCapacity;

        // Capacity -2 gives an ArrayChannel, sized to the factory default when overflow is 1 and
        // to 1 otherwise. Capacity -1 is conflated only with overflow 1 and otherwise throws
        // IllegalArgumentException.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // Capacity 1 with overflow 2 collapses to a ConflatedChannel. Any other
                        // size, for example 5, gives ArrayChannel(5, overflow, handler).
                        if (capacity == 1 && onBufferOverflow == 2) {
                            channel = new ConflatedChannel<>(onUndeliveredElement);
                        } else {
                            channel = new ArrayChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
                        }
                    } else {
                        channel = new LinkedListChannel<>(onUndeliveredElement);
                    }
                } else if (onBufferOverflow == 1) {
                    channel = new RendezvousChannel<>(onUndeliveredElement);
                } else {
                    channel = new ArrayChannel<>(1, onBufferOverflow, onUndeliveredElement);
                }
            } else if (onBufferOverflow == 1) {
                channel = new ConflatedChannel<>(onUndeliveredElement);
            } else {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
        } else {
            if (onBufferOverflow == 1) {
                Objects.requireNonNull(Channel.Factory);
                bufferCapacity = Channel.Factory.CHANNEL_DEFAULT_CAPACITY;
            } else {
                bufferCapacity = 1;
            }

            channel = new ArrayChannel<>(bufferCapacity, onBufferOverflow, onUndeliveredElement);
        }

        return channel;
    }


    /**
     * Bit 1 of defaults forces enabled to false. configure runs synchronously on the new module
     * before it is returned.
     */
    public static Module createAndInvoke(boolean enabled, Function1 configure, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = false;
        }

        Module builder = new Module(enabled);
        configure.invoke(builder);
        return builder;
    }


    /**
     * Creates a coroutine from block and receiver, routes it through its interceptor, and resumes
     * it with Unit. If any step throws, completion receives the failure and the same error is
     * still rethrown, so callers see it both ways.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int defaults) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
            return;
        } catch (Throwable error) {
            completion.resumeWith(ResultKt.createFailure(error));
            throw error;
        }
    }

    @Override
    public Object resolveService() {
        return FlagRegistry.instance.get().secondaryFlag();
    }

    public ShimmerConfig() {
    }

    public ShimmerConfig(FactoryContext context) {
    }

    public static final CoroutineDispatcher asCoroutineDispatcher(final Executor executor) {
        if (executor instanceof DispatcherExecutor) {
            DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
        }
        // Every executor is wrapped in a new dispatcher; nothing is cached or reused.
        return new ExecutorCoroutineDispatcherImpl(executor);
    }

    /**
     * Resumes continuation with Unit through its interceptor. On a throw, the failure goes to
     * fatalCompletion, which must be a CoroutineBase or the cast fails, and the error is rethrown.
     */
    public static final void resumeWithException(Continuation continuation, Continuation fatalCompletion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
            return;
        } catch (Throwable error) {
            Object failure = ResultKt.createFailure(error);
            ((CoroutineBase) fatalCompletion).resumeWith(failure);
            throw error;
        }
    }

    public static final boolean isRetryableStatus(int status) {
        // Only 1 and 2 return true; 0, negative values and anything above 2 return false.
        return status == 1 || status == 2;
    }

    public static boolean isBodyAllowed(String method) {
        // The comparison is case-sensitive, so "get" counts as allowing a body; a null method
        // throws NullPointerException.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    @Override
    public void accept(Callback callback) {
        // Runs the callback synchronously on the calling thread.
        callback.run();
    }

    public static final Object appendToList(Object current, Object element) {
        // The holder is null, a single element, or an ArrayList: null plus x gives x, x plus y
        // gives a new list [x, y], and a list plus z adds z to that same list. A single element
        // that is itself an ArrayList is treated as the list and receives the next element.
        if (current == null) {
            return element;
        } else {
            if (current instanceof ArrayList) {
                ((ArrayList) current).add(element);
            } else {
                ArrayList list = new ArrayList<>(4);
                list.add(current);
                list.add(element);
                return list;
            }
            return current;
        }
    }

    @Override
    public void discard(Callback callback) {

    }

    public static final void completeResume(DispatchedTask result,
                                              Continuation continuation, boolean useMode) {
        // takeState is called once, and its result feeds both the exception check and the success
        // read.
        Object state = result.takeState();
        Throwable exception = result.getExceptionalResult(state);
        Object value;
        if (exception != null) {
            value = ResultKt.createFailure(exception);
        } else {
            value = result.getSuccessfulResult(state);
        }

        // With useMode set, continuation must be a DispatchedContinuation. Its inner continuation
        // resumes with the thread context elements installed, and they are restored in finally
        // unless clearThreadContext returns false.
        if (useMode) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Continuation delegate = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            // An undispatched completion is looked up only when updateThreadContext returned
            // something other than NO_THREAD_ELEMENTS.
            UndispatchedCoroutine undispatchedCoroutine = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
            try {
                dispatchedContinuation.continuation.resumeWith(value);
            } finally {
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            continuation.resumeWith(value);
        }

    }

    @Override
    public Object construct() {
        // A new empty map on each call; with no comparator, keys must be mutually Comparable.
        return new TreeMap<>();
    }
}
