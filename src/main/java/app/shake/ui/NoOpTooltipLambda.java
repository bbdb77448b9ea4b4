package app.shake.ui;

import kotlin.Unit;

import app.tooltip.Tooltip;

import kb.l_2;

import lb.k_2;

/**
 * Click callback that does nothing and holds no state, so one INSTANCE can be shared.
 */
public final class NoOpTooltipLambda
extends k_2
implements l_2 {
    public static final NoOpTooltipLambda INSTANCE = new NoOpTooltipLambda();

    @Override
    public final Object k(Object object) {
        t5.e_2.i((Tooltip)object, "it");
        return Unit.INSTANCE;
    }

    public NoOpTooltipLambda() {
        super(1);
    }
}
