package lb;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under its renamed name. */
public final class r_2 {
    private r_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
