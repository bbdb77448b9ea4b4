package app.tooltip;

import android.view.View;

import kotlin.Unit;

import app.logging.DebugLog;

import kb.p_2;

import lb.k_2;

/**
 * Removes the tooltip when the anchor detaches. The listener unregisters itself first, so it runs
 * once per registration.
 */
public final class AnchorDetachLambda
extends k_2
implements p_2 {
    public final Tooltip tooltip;

    @Override
    public final Object j(Object object, Object object2) {
        View view = (View)object;
        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener)object2;
        t5.e_2.j(listener, "listener");
        DebugLog.info("anchorView detached from parent");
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
