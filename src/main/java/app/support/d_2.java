package app.support;

import kotlin.Lazy;

/** Kotlin's Lazy under its renamed name. */
public interface d_2<T> extends Lazy<T> {
}
