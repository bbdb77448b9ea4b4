package t5;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under their renamed names. */
public final class e_2 {
    private e_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @SuppressWarnings("deprecation")
    public static void d(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    @SuppressWarnings("deprecation")
    public static void j(Object value, String parameter) {
        Intrinsics.checkParameterIsNotNull(value, parameter);
    }

    @SuppressWarnings("deprecation")
    public static void r() {
        Intrinsics.throwNpe();
    }
}
