package app.tooltip;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;

import java.util.Objects;

import kb.p_2;

import lb.k_2;

public final class OnAttachedLambda
extends k_2
implements p_2 {
    public final Tooltip tooltip;

    @Override
    public final Object j(Object object, Object object2) {
        View view = (View)object;
        t5.e_2.j((View.OnAttachStateChangeListener)object2, "<anonymous parameter 1>");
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
