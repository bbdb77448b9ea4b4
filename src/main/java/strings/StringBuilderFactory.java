package strings;

/** Outlined string building: a builder that starts with the given text. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
