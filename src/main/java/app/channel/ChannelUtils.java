/*
 * Collects independent static helpers used across the app: assertion and argument checks,
 * null-aware equality and ordering, float interpolation and easing, hash mixing, closing with
 * suppressed errors, append formatting, cancellable-continuation lookup and animator-set sizing.
 * It is also a CoroutineNode whose service is the registry's primary flag. The only shared state
 * is final static fields, so the helpers can be called in any order.
 */
package app.channel;

import app.support.SupportUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import support.Helpers;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.Continuation;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import flags.FlagRegistry;

import errors.ValidationException;

import suppliers.CoroutineNode;

import kotlinx.coroutines.CancellableContinuationImpl;

public class ChannelUtils implements CoroutineNode
{
    /**
     * Two distinct objects of the same class; only reference identity tells them apart.
     */
    public static final ChannelUtils instance            = new ChannelUtils();
    public static final ChannelUtils unlimitedInstance   = new ChannelUtils();
    /**
     * Each Symbol is a unique sentinel compared by reference; the string is only a readable label.
     */
    public static final Symbol emptyMarker            = new Symbol("EMPTY");
    public static final Symbol offerSuccessMarker     = new Symbol("OFFER_SUCCESS");
    public static final Symbol offerFailedMarker      = new Symbol("OFFER_FAILED");
    public static final Symbol pollFailedMarker       = new Symbol("POLL_FAILED");
    public static final Symbol enqueueFailedMarker    = new Symbol("ENQUEUE_FAILED");
    public static final Symbol onCloseHandlerInvokedMarker = new Symbol("ON_CLOSE_HANDLER_INVOKED");

    // Always throws; the return type lets callers write "throw assertionFailure(...)".
    public static AssertionError assertionFailure(String format, Object... args)
    {
        // Example: assertionFailure("bad %d", 3) throws an AssertionError with message "INTERNAL
        // ASSERTION FAILED: bad 3". A format that does not match the arguments makes String.format
        // throw first.
        throw new AssertionError(new StringBuilder("INTERNAL ASSERTION FAILED: ").append(String.format(format, args)).toString());
    }

    public static AssertionError assertionFailureWithCause(Throwable rootCause, String format, Object... args)
    {
        // Same message as assertionFailure, but the given throwable is attached as the cause
        // before throwing.
        final String message = new StringBuilder("INTERNAL ASSERTION FAILED: ").append(String.format(format, args)).toString();
        final AssertionError error = new AssertionError(message);
        error.initCause(rootCause);
        throw error;
    }

    @Override
    public Object resolveService() {
        // Reads the registry's current value on every call; nothing is cached.
        return FlagRegistry.instance.get().primaryFlag();
    }


    public static void checkInternal(boolean condition, String format, Object... args) {
        if (!condition) {
             // assertionFailure already throws, so this throw is never reached; it only lets the
             // branch end with a throw.
             throw assertionFailure(format, args);
        }
    }

    /**
     * Returns the same reference on success, so it can wrap an expression inline.
     */
    public static Object requireNonNullInternal(Object target, String format, Object... args) {
        if (target != null) {
            return target;
        } else {
             throw assertionFailure(format, args);
        }
    }


    /**
     * Thrown with no message.
     */
    public static void checkArgument(boolean expression) {
        if(!expression ){
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression, String format, Object arg ) {
        if(!expression ) {
            // The message is formatted only on failure, so the success path does no string work.
            throw new ValidationException(
                Helpers.lenientFormat(format, arg));
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        // True for the same reference, including both null. False when only a is null. Otherwise
        // the result depends on a's equals.
        if (a == b) {
            return true;
        } else if (a == null) {
            return false;
        } else {
            return a.equals(b);
        }
    }

    public static float lerp(float a, float b, float t)
    {
        // Example: lerp(10, 20, 0.25) = 10 * 0.75 + 20 * 0.25 = 12.5. A t outside 0..1
        // extrapolates instead of clamping.
        return a * (1.0f - t) + b * t;
    }

    public static float distance(float x0, float y0, float x1, float y1)
    {
        // Math.hypot avoids overflow in the intermediate squares; from (0,0) to (3,4) it gives 5.
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    public static int hashCodeOfSet(Set<?> set) {
        // Adds element hash codes, with null counting as 0, so the result does not depend on
        // iteration order; int overflow wraps.
        int accumulator = 0;
        for (Object input : set) {
            accumulator+= input != null ? input.hashCode() : 0;
        }
        return accumulator;
    }

    public static int mixHash( int hash ) {
        // Multiplies in long and truncates to int, rotates left 15 bits, then multiplies again,
        // with the final product wrapping in int.
        return ( int ) (0x1b873593 * Integer.rotateLeft((int) (hash * 0xcc9e2d51L), 15));
    }

    public static float easeInOutCubic(float elapsedMillis, float start, float end, float duration) {
        // The in-place division maps time onto 0..2, and values below 1 fall in the first half.
        // With start 0, end 100 and duration 100, elapsed 25 gives 0.5 and returns 6.25. At
        // elapsed 100 it returns start + end, so end acts as the total change.
        if((elapsedMillis /= duration / 2) < 1) {
            return ((end / 2) * elapsedMillis * elapsedMillis * elapsedMillis) + start;
        } else {
            float shifted = elapsedMillis - 2;
            return (shifted * shifted * shifted + 2) * (end / 2) + start;
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions escape undeclared. The method
     * never returns; the return type lets callers write throw.
     */
    static private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t)
            throws T {
        throw (T) t;
    }

    /**
     * Compares two possibly {@code null} values in natural ascending order with {@code null}
     * being less than any non-{@code null} value.
     */
    public static final <T extends Comparable<? super T>> int compareNullable(T a, T b) {
        // Example: (null, "a") gives -1, ("a", null) gives 1, and (null, null) gives 0.
        if (a == b) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        } else {
            return a.compareTo(b);
        }
    }

    public static final void closeWithSuppressed(Closeable closeable, Throwable suppressed) {
        // With no suppressed throwable, a failure from close propagates. Otherwise the close
        // failure is attached to suppressed and swallowed. The outer catch rethrows anything,
        // including IOException, unwrapped.
        try {
            if (closeable != null) {
                if (suppressed == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch ( Throwable closeError) {
                        SupportUtils.addSuppressed(suppressed, closeError);
                    }

                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException
    {
        CharSequence sequence;
        // With a transform, its result must be a CharSequence or null, or the cast throws
        // ClassCastException.
        if (transform != null) {
            value = transform.invoke(value);
            sequence = (CharSequence) value;
        } else if (value != null && !(value instanceof CharSequence)) {
            // A Character goes through append(char), so one character is written rather than its
            // String form.
            if (value instanceof Character) {
                appendable.append((Character) value );
                return;
            }
            sequence = String.valueOf(value);
        } else {
            // A null value reaches append(CharSequence), which by the Appendable contract writes
            // "null".
            sequence = (CharSequence) value;
        }
        appendable.append(sequence);
    }

    /**
     * A DispatchedContinuation reuses its claimed cancellable continuation when that one resets
     * successfully; otherwise a new one is built. The two construction paths pass different mode
     * values, 1 and 2.
     */
    public static final CancellableContinuationImpl getOrCreateCancellable(Continuation continuation) {
        CancellableContinuationImpl d;
        if (!(continuation instanceof DispatchedContinuation)) {
            d = new CancellableContinuationImpl(continuation, 1);
        } else {
            CancellableContinuationImpl cancellableContinuation = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
            if (cancellableContinuation != null && cancellableContinuation.resetStateReusable()) {
                d = cancellableContinuation;
            } else {
                d = new CancellableContinuationImpl(continuation, 2);
            }
        }

        return d;
    }


    public static void playTogetherWithDuration(AnimatorSet animatorSet, List<Animator> animators)
    {
        // Example: A with delay 100 and duration 200, and B with delay 0 and duration 250, give a
        // duration of 300.
        long duration = 0;

        for (Animator animator : animators)
        {
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }

        // Placeholder animator that stretches the set to the longest child.
        Animator dummyAnimator = ValueAnimator.ofInt(0, 0);
        dummyAnimator.setDuration(duration);
        // Inserted at the front of the caller's list, which is changed in place; an unmodifiable
        // list makes add throw UnsupportedOperationException.
        animators.add(0, dummyAnimator);

        animatorSet.playTogether(animators);
    }
}
