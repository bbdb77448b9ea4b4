package app.tooltip;

import android.view.View;

import kotlin.Unit;

import kb.p_2;

/**
 * Forwards attach and detach to optional callbacks and passes itself along, so a callback can
 * unregister this listener. Unset callbacks are skipped.
 */
public final class AttachStateListener
implements View.OnAttachStateChangeListener {
    public p_2<? super View, ? super View.OnAttachStateChangeListener, Unit> attachAction;
    public p_2<? super View, ? super View.OnAttachStateChangeListener, Unit> detachAction;

    public final void onViewAttachedToWindow(View view) {
        p_2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.attachAction;
        if (function2 == null) return;
        function2.j(view, this);
    }

    public final void onViewDetachedFromWindow(View view) {
        p_2<? super View, ? super View.OnAttachStateChangeListener, Unit> function2 = this.detachAction;
        if (function2 == null) return;
        function2.j(view, this);
    }
}
