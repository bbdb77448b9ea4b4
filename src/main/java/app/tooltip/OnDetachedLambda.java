package app.tooltip;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;

import kb.p_2;

import lb.k_2;

public final class OnDetachedLambda
extends k_2
implements p_2 {
    public final Tooltip tooltip;

    @Override
    public final Object j(Object object, Object object2) {
        View view = (View)object;
        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener)object2;
        t5.e_2.j(listener, "listener");
        // The listener unregisters itself so it fires at most once. The animator is cancelled
        // before cleanup().
        if (view != null) {
            view.removeOnAttachStateChangeListener(listener);
        }
        ValueAnimator animator = this.tooltip.animator;
        if (animator != null) {
            animator.cancel();
        }
        this.tooltip.cleanup();
        return Unit.INSTANCE;
    }

    public OnDetachedLambda(Tooltip tooltip) {
        super(2);
        this.tooltip = tooltip;
    }
}
