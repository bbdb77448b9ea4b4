package app.shake.ui;

import kotlin.Unit;

import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;

import app.tooltip.Tooltip;

import kb.l_2;

import lb.k_2;

/**
 * Hide callback: drops the fragment's reference to the tooltip so the fragment no longer holds it.
 */
public final class ClearTooltipLambda
extends k_2
implements l_2 {
    public final ShakeFragment fragment;

    @Override
    public final Object k(Object object) {
        t5.e_2.i((Tooltip)object, "it");
        this.fragment.adapterHelper = null;
        return Unit.INSTANCE;
    }

    public ClearTooltipLambda(ShakeFragment shakeFragment) {
        super(1);
        this.fragment = shakeFragment;
    }
}
