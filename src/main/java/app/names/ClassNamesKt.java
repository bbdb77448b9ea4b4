/*
 * Maps a Kotlin class reference to its JVM class name, computing each name once through the Java
 * class and keeping it in a process-wide concurrent map that every later lookup reads first.
 */
package app.names;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ClassNamesKt {

    public static final Map<KClass<?>, String> classNameCache = new ConcurrentHashMap<>();

    /**
     * Returns the JVM name of the class, cached per KClass with no eviction.
     */
    public static final String fullNameOf(KClass<?> classRef) {
        Intrinsics.checkNotNullParameter(classRef, "<this>");
        String str = classNameCache.get(classRef);
        // On a miss the name is computed and stored; two threads that miss together both store the
        // same string.
        if (str == null) {
            String name = JvmClassMappingKt.getJavaClass(classRef).getName();
            classNameCache.put(classRef, name);
            return name;
        }
        return str;
    }
}
