/*
 * Shared one-argument callback, used through the static instance, that unboxes its argument and
 * returns Unit.
 */
package notification.permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Callback that ignores the boolean result it receives
public final class IgnoreBooleanResult extends Lambda implements Function1 {
    public static final IgnoreBooleanResult instance = new IgnoreBooleanResult();

    public IgnoreBooleanResult() {
        super(1);
    }

    @Override
    public Object invoke(Object granted) {
        ((Boolean) granted).booleanValue();
        return Unit.INSTANCE;
    }
}
