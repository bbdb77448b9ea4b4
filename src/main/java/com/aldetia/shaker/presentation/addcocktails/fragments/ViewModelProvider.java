/*
 * A no-argument Kotlin function that resolves SydeLorViewModel through Koin on each call. The
 * store comes from ownerProvider, while the creation extras and the Koin scope always come from
 * owner. Pairing it with FragmentOwnerProvider therefore keeps all three on the same fragment.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import sydelor.SydeLorViewModel;

/**
 * Resolves AddCocktailViewModel in the store of whatever ownerProvider returns, using the
 * fragment's default creation extras and dependency scope.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
   public final Fragment owner;
   public final Function0 ownerProvider;

   @Override
   public Object invoke() {
      Fragment fragment = this.owner;
      // The store is read on each invoke, not at construction, and getViewModelStore throws while
      // the fragment is detached.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      // Taken from owner, not from what ownerProvider returned, even when the two differ.
      CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
      Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
      // The nulls fill the key, qualifier and parameters slots, so the view model is found by
      // class alone in the given store.
      return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SydeLorViewModel.class), store, null, extras, null, scope, null);
   }

   /**
    * Only owner and ownerProvider are kept; the qualifier, extrasProvider and parameters are
    * dropped.
    */
   public ViewModelProvider(Fragment owner, Qualifier qualifier, Function0 ownerProvider, Function0 extrasProvider, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.ownerProvider = ownerProvider;
   }
}
