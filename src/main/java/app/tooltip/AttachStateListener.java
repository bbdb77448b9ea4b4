/*
 * Attach-state listener that forwards each attach and detach event to an optional two-argument
 * function. It passes the view and the listener itself, so the function can unregister it.
 */
package app.tooltip;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachStateListener
implements View.OnAttachStateChangeListener {
    public Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> attachAction;
    public Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> detachAction;

    public final void onViewAttachedToWindow(View view) {
        Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.attachAction;
        // With no function set, the event is ignored.
        if (function2 == null) return;
        function2.invoke(view, this);
    }

    public final void onViewDetachedFromWindow(View view) {
        Function2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.detachAction;
        if (function2 == null) return;
        function2.invoke(view, this);
    }
}
