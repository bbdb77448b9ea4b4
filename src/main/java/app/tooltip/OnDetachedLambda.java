/*
 * Callback run when the tooltip's view detaches: it unregisters the listener that delivered the
 * event, cancels any animator and cleans up the tooltip.
 */
package app.tooltip;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OnDetachedLambda
extends Lambda
implements Function2 {
    public final Tooltip tooltip;

    @Override
    public final Object invoke(Object object, Object object2) {
        View view = (View)object;
        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener)object2;
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        if (view != null) {
            view.removeOnAttachStateChangeListener(listener);
        }
        // The animator is cancelled only if the tooltip has one, but cleanup runs in every case.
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
