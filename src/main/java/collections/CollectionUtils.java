package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's toMutableList under a renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> copyList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
