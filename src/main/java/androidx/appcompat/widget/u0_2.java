package androidx.appcompat.widget;

/** Outlined string concatenation. */
public final class u0_2 {
    private u0_2() {
    }

    public static StringBuilder b(String first, int value, String last) {
        return new StringBuilder().append(first).append(value).append(last);
    }
}
