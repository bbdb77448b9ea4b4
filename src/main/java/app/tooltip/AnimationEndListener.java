/*
 * Animator listener that runs an optional endAction when an animation ends. Start, repeat and
 * cancel events only check their argument for null. With no endAction set, the end event does
 * nothing.
 */
package app.tooltip;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AnimationEndListener
implements Animator.AnimatorListener {
    /**
     * Read at each end event, so it can be set or replaced any time before the animation ends.
     */
    public Function1<? super Animator, Unit> endAction;

    public AnimationEndListener() {
    }

    /**
     * A cancelled Animator still reports onAnimationEnd afterwards, so endAction also runs after a
     * cancel.
     */
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
        Function1<? super Animator, Unit> function1 = this.endAction;
        if (function1 == null) return;
        function1.invoke(animator);
    }

    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }

    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animation");
    }
}
