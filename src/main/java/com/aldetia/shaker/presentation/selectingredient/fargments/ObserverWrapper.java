/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, with onChanged passing each value
 * to the function. equals and hashCode go by the wrapped function, so two wrappers around the same
 * function are equal.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Observer))
            return false;
        if (!(object instanceof FunctionAdapter))
            return false;
        // Any object that is both an Observer and a FunctionAdapter and has an equal delegate
        // counts as equal, even if it is not an ObserverWrapper.
        return Intrinsics.areEqual(function, ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }
}
