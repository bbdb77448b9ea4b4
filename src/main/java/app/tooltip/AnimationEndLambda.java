package app.tooltip;

import android.animation.Animator;

import kotlin.Unit;

import kb.l_2;

import lb.k_2;

public final class AnimationEndLambda
extends k_2
implements l_2 {
    public final Tooltip.Arrow arrow;
    public final Tooltip tooltip;

    @Override
    public final Object k(Object object) {
        t5.e_2.j((Animator)object, "it");
        // 4 is View.INVISIBLE: the arrow is hidden but keeps its layout space until the tooltip is
        // removed.
        this.arrow.setVisibility(4);
        this.tooltip.remove();
        return Unit.INSTANCE;
    }

    public AnimationEndLambda(Tooltip.Arrow arrow, Tooltip tooltip, long l) {
        super(1);
        this.arrow = arrow;
        this.tooltip = tooltip;
    }
}
