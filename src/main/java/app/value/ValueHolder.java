package app.value;

import org.koin.core.qualifier.Qualifier;

/** Koin's Qualifier under the renamed name the dependency providers take. */
public interface ValueHolder extends Qualifier {
}
