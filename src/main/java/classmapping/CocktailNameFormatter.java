package classmapping;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's class mapping under the renamed name ClassNamesKt uses. */
public final class CocktailNameFormatter {
    private CocktailNameFormatter() {
    }

    public static <T> Class<T> javaClassOf(KClass<T> kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
