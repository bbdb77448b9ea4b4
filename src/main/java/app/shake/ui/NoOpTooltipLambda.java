/*
 * Stateless one-argument callback that only rejects a null argument and returns Unit; it serves as
 * the tooltip's click listener.
 */
package app.shake.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpTooltipLambda
extends Lambda
implements Function1 {
    /**
     * A single shared instance is enough because the lambda keeps no state.
     */
    public static final NoOpTooltipLambda INSTANCE = new NoOpTooltipLambda();

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter(object, "it");
        return Unit.INSTANCE;
    }

    public NoOpTooltipLambda() {
        super(1);
    }
}
