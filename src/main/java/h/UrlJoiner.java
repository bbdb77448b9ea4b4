package h;

/** Outlined string concatenation. */
public final class UrlJoiner {
    private UrlJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
