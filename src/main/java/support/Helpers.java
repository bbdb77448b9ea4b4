/*
 * lenientFormat fills %s placeholders in order and never fails on too few or too many arguments;
 * replaced returns an edited copy of a list.
 */
package support;

import java.util.ArrayList;
import java.util.List;

/** Message formatting and list copying shared by the app's copied helpers. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Lenient message formatting: each %s takes the next argument, and arguments left over are
     * appended in square brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        // A null template prints as "null".
        String text = String.valueOf(template);
        if (args == null) {
            // A null array is shown as a single argument, so the output records that it was null.
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            // Example: ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2) gives "x=1 [2]".
            builder.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** A copy of list with the element at index replaced by value. */
    public static <T> List<T> replaced(List<? extends T> list, int index, T value) {
        // The input list is left unchanged; set throws IndexOutOfBoundsException for an index
        // outside 0 until size.
        List<T> copy = new ArrayList<>(list);
        copy.set(index, value);
        return copy;
    }
}
