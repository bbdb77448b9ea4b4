/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: every value delivered to onChanged
 * goes straight to the wrapped function. Equality and hashing follow that function, so two
 * wrappers around the same function compare equal.
 */
package app.shake.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            // Only an object that is both an Observer and a FunctionAdapter can match, and it
            // matches when the wrapped functions are equal, not the wrappers.
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
