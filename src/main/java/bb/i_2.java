package bb;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the renamed name RecipeParser uses. */
public final class i_2 {
    private i_2() {
    }

    public static <T> List<T> Y(T[] array) {
        return ArraysKt.toList(array);
    }
}
