package app.tooltip;

import android.animation.ValueAnimator;
import android.view.View;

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
        View view = (View)object;
        Intrinsics.checkParameterIsNotNull((View.OnAttachStateChangeListener)object2, "<anonymous parameter 1>");
        ValueAnimator animator = this.tooltip.animator;
        if (animator != null) {
            animator.start();
        }
        Objects.requireNonNull(this.tooltip);
        Tooltip current = this.tooltip;
        // Removing any pending update before posting leaves only one position update queued after
        // repeated attaches. A delay of 0 runs it on the next loop pass.
        current.parentView.removeCallbacks(current.updatePositionRunnable);
        current = this.tooltip;
        current.parentView.postDelayed(current.updatePositionRunnable, 0L);
        return Unit.INSTANCE;
    }

    public OnAttachedLambda(Tooltip tooltip) {
        super(2);
        this.tooltip = tooltip;
    }
}
