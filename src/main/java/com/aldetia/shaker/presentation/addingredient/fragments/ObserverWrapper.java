package com.aldetia.shaker.presentation.addingredient.fragments;

import kotlin.Function;

import androidx.lifecycle.t_2;

import kb.l_2;

import lb.g_2;

import t5.e_2;

/**
 * Adapts a one-argument function to an observer. Equality and hash both come from the wrapped
 * function, so two wrappers around the same function compare equal.
 */
public final class ObserverWrapper implements t_2, g_2 {
    public final l_2 function;

    public ObserverWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final Function<?> a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.k(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof t_2 && (other instanceof g_2)) ? e_2.c(this.function, ((g_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
