package app.tooltip;

import android.animation.Animator;

import kotlin.Unit;

import kb.l_2;

/**
 * Only the end event acts. Animator also calls onAnimationEnd after a cancel, so endAction runs
 * then too. A null endAction is skipped.
 */
public final class AnimationEndListener
implements Animator.AnimatorListener {
    public l_2<? super Animator, Unit> endAction;

    public AnimationEndListener() {
    }

    public final void onAnimationCancel(Animator animator) {
        t5.e_2.j(animator, "animation");
    }

    public final void onAnimationEnd(Animator animator) {
        t5.e_2.j(animator, "animation");
        l_2<? super Animator, Unit> function1 = this.endAction;
        if (function1 == null) return;
        function1.k(animator);
    }

    public final void onAnimationRepeat(Animator animator) {
        t5.e_2.j(animator, "animation");
    }

    public final void onAnimationStart(Animator animator) {
        t5.e_2.j(animator, "animation");
    }
}
