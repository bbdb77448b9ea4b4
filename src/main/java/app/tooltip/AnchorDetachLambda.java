/*
 * Callback run when the anchor view detaches: it logs the detach, unregisters the listener that
 * delivered the event from that view, and removes the tooltip.
 */
package app.tooltip;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.logging.DebugLog;

public final class AnchorDetachLambda
extends Lambda
implements Function2 {
    public final Tooltip tooltip;

    @Override
    public final Object invoke(Object object, Object object2) {
        View view = (View)object;
        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener)object2;
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        DebugLog.info("anchorView detached from parent");
        // The view may be null; the listener is only removed when a view is given, while the
        // tooltip is removed in either case.
        if (view != null) {
            view.removeOnAttachStateChangeListener(listener);
        }
        this.tooltip.remove();
        return Unit.INSTANCE;
    }

    public AnchorDetachLambda(Tooltip tooltip) {
        super(2);
        this.tooltip = tooltip;
    }
}
