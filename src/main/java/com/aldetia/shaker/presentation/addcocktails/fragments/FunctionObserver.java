/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and exposes the function again
 * through FunctionAdapter. onChanged hands each value to the function and ignores its result.
 * Since equals and hashCode both follow the wrapped function, two wrappers around the same
 * function count as one observer in any lookup based on equality or hashing.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionAdapter;


/**
 * Adapts a Function1 to a LiveData Observer, passing each change straight to the function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   /**
    * Two adapters are equal when they wrap the same function. hashCode follows the function, so
    * equal adapters hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      check: {
         boolean same = true;
         // Both interfaces are required, so an Observer that is not a FunctionAdapter never equals
         // this one, whatever it runs.
         if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            result = false;
            break check;
         }

         // areEqual accepts null on either side; otherwise it uses the wrapped function's own
         // equals.
         if (!Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate())) {
            same = false;
         }

         result = same;
      }

      return result;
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
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
