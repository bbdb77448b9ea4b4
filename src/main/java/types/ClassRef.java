package types;

import kotlin.reflect.KClass;

/** Kotlin's KClass under the renamed name ClassNamesKt uses. */
public interface ClassRef<T> extends KClass<T> {
}
