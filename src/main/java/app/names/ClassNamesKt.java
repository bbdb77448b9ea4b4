package app.names;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import classmapping.CocktailNameFormatter;

import types.ClassRef;

public final class ClassNamesKt {

    public static final Map<ClassRef<?>, String> classNameCache = new ConcurrentHashMap<>();

    /**
     * Returns the JVM name of the class, cached per ClassRef with no eviction.
     */
    public static final String simpleNameOf(ClassRef<?> classRef) {
        Intrinsics.checkNotNullParameter(classRef, "<this>");
        Map<ClassRef<?>, String> map = classNameCache;
        String str = ((ConcurrentHashMap<ClassRef<?>, String>) map).get(classRef);
        // The get and put are separate steps, so two threads may both compute the name; each
        // stores the same string.
        if (str == null) {
            String name = CocktailNameFormatter.javaClassOf(classRef).getName();
            ((ConcurrentHashMap) map).put(classRef, name);
            return name;
        }
        return str;
    }
}
