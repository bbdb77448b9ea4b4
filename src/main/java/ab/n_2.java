package ab;

import kotlin.Unit;

/** Kotlin's Unit value under its renamed name. */
public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
