package kb;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its renamed name: Java implementors write {@code a} for invoke. */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
