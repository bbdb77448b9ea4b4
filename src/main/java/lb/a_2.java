package lb;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** Kotlin's AdaptedFunctionReference under its renamed name: {@code m} is the bound receiver. */
public abstract class a_2 extends AdaptedFunctionReference {
    protected final Object m;

    protected a_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.m = receiver;
    }
}
