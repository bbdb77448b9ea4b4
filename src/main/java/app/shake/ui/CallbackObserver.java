package app.shake.ui;

import androidx.lifecycle.Observer;

import kb.l_2;

import lb.g_2;

public final class CallbackObserver implements Observer, g_2 {

    public final l_2 function;

    public CallbackObserver(l_2 function) {
        this.function = function;
    }

    /**
     * Two wrappers around the same function compare equal; hashCode follows the function so equal
     * wrappers also hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Observer && object instanceof g_2) {
            return t5.e_2.c(this.function, ((g_2) object).a());
        }
        return false;
    }

    @Override
    public final kotlin.Function<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.k(object);
    }
}
