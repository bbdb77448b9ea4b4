package lb;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its renamed name. */
public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
