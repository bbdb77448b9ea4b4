package app.shake.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;

import app.tooltip.Tooltip;

/**
 * Hide callback: drops the fragment's reference to the tooltip so the fragment no longer holds it.
 */
public final class ClearTooltipLambda
extends Lambda
implements Function1 {
    public final ShakeFragment fragment;

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Tooltip)object, "it");
        this.fragment.tooltip = null;
        return Unit.INSTANCE;
    }

    public ClearTooltipLambda(ShakeFragment shakeFragment) {
        super(1);
        this.fragment = shakeFragment;
    }
}
