package androidx.activity;

/** Outlined string concatenation. */
public final class x_2 {
    private x_2() {
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
