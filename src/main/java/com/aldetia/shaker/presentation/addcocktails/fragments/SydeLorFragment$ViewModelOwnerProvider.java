package com.aldetia.shaker.presentation.addcocktails.fragments;

import androidx.activity.v_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qualifier.DependencyQualifier;

import resolver.ViewModelResolver;

import scope.DependencyScope;

import viewmodels.AddCocktailViewModel;

/**
 * Resolves AddCocktailViewModel in the store of whatever ownerProvider returns, using the
 * fragment's default creation extras and dependency scope.
 */
public final class SydeLorFragment$ViewModelOwnerProvider extends Lambda implements Function0 {
   public final Fragment owner;
   public final Function0 ownerProvider;

   @Override
   public Object invoke() {
      Fragment fragment = this.owner;
      // The store is read on each invoke, not at construction, and getViewModelStore throws while
      // the fragment is detached.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
      DependencyScope scope = v_2.e(fragment);
      return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AddCocktailViewModel.class), store, null, extras, null, scope, null, 4);
   }

   /**
    * Only owner and ownerProvider are kept; the qualifier, extrasProvider and parameters are
    * dropped.
    */
   public SydeLorFragment$ViewModelOwnerProvider(Fragment owner, DependencyQualifier qualifier, Function0 ownerProvider, Function0 extrasProvider, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.ownerProvider = ownerProvider;
   }
}
