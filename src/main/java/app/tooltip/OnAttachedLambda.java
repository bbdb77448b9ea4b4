/*
 * Callback run when the tooltip's view attaches: it starts the tooltip's animator when one exists
 * and then queues a position update on the parent view.
 */
package app.tooltip;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OnAttachedLambda
extends Lambda
implements Function2 {
    public final Tooltip tooltip;

    @Override
    public final Object invoke(Object object, Object object2) {
        Intrinsics.checkParameterIsNotNull(object2, "<anonymous parameter 1>");
        ValueAnimator animator = this.tooltip.animator;
        if (animator != null) {
            animator.start();
        }
        Objects.requireNonNull(this.tooltip);
        // Removing pending callbacks first keeps only one position update queued. With zero delay,
        // the update runs on the parent's next message-queue pass.
        this.tooltip.parentView.removeCallbacks(this.tooltip.updatePositionRunnable);
        this.tooltip.parentView.postDelayed(this.tooltip.updatePositionRunnable, 0L);
        return Unit.INSTANCE;
    }

    public OnAttachedLambda(Tooltip tooltip) {
        super(2);
        this.tooltip = tooltip;
    }
}
