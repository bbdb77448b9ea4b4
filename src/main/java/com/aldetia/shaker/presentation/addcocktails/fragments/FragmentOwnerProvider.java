/*
 * A no-argument Kotlin function that returns the fragment it was built with. When it is passed as
 * the owner supplier to ViewModelProvider, the store read on each call is this fragment's own.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself as the owner, so the view model lives in this fragment's store
 * rather than the activity's.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
