/*
 * One-argument callback that sets the fragment's tooltip field back to null; the shake UI task
 * installs it as the tooltip's dismissed callback.
 */
package app.shake.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;

public final class ClearTooltipListenerLambda
extends Lambda
implements Function1 {
    public final ShakeFragment fragment;

    @Override
    public final Object invoke(Object object) {
        // A null argument throws here, although the value is not used after this check.
        Intrinsics.checkNotNullParameter(object, "it");
        this.fragment.tooltip = null;
        return Unit.INSTANCE;
    }

    public ClearTooltipListenerLambda(ShakeFragment shakeFragment) {
        super(1);
        this.fragment = shakeFragment;
    }
}
