package ab;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy under its renamed name: {@code H(mode, initializer)}. */
public final class e_2 {
    private e_2() {
    }

    public static <T> Lazy<T> H(f_2 mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }
}
