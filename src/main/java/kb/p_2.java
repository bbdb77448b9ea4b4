package kb;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its renamed name: Java implementors write {@code j} for invoke. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
