/*
 * A one-argument Kotlin function that takes an Intent, starts it through the fragment's
 * intentLauncher and returns Unit. The argument must be a non-null Intent: null throws from
 * checkNotNullParameter, and any other type throws ClassCastException.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Hands an Intent to the fragment's launcher. The result reaches the callback registered in the
 * fragment's constructor.
 */
public final class IntentLauncher extends Lambda implements Function1 {
   public final SydeLorFragment fragment;

   @Override
   public Object invoke(Object value) {
      Intent intent = (Intent)value;
      Intrinsics.checkNotNullParameter(intent, "intent");
      // The null second argument means no launch options.
      this.fragment.intentLauncher.launch(intent, null);
      return Unit.INSTANCE;
   }

   public IntentLauncher(SydeLorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
