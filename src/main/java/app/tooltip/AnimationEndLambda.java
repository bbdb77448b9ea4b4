/*
 * End-of-animation callback that makes the tooltip's arrow invisible and then removes the tooltip.
 */
package app.tooltip;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndLambda
extends Lambda
implements Function1 {
    public final Tooltip.Arrow arrow;
    public final Tooltip tooltip;

    @Override
    public final Object invoke(Object object) {
        // A null animation value throws, although the value is not otherwise used.
        Intrinsics.checkParameterIsNotNull(object, "it");
        // The arrow is hidden but keeps its layout space until the tooltip is removed.
        this.arrow.setVisibility(View.INVISIBLE);
        this.tooltip.remove();
        return Unit.INSTANCE;
    }

    public AnimationEndLambda(Tooltip.Arrow arrow, Tooltip tooltip, long duration) {
        super(1);
        this.arrow = arrow;
        this.tooltip = tooltip;
    }
}
