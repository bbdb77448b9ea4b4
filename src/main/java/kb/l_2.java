package kb;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its renamed name: Java implementors write {@code k} for invoke. */
public interface l_2<P, R> extends Function1<P, R> {
    R k(P p);

    @Override
    default R invoke(P p) {
        return k(p);
    }
}
