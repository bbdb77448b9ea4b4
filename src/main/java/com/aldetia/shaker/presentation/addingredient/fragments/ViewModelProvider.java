package com.aldetia.shaker.presentation.addingredient.fragments;

import androidx.activity.v_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.addingredient.coroutines.AddIngredientViewModel;

import kb.a_2;

import lb.k_2;
import lb.r_2;

/**
 * Builds AddIngredientViewModel in the store of whatever ownerProducer returns. The instance then
 * lasts as long as that owner's store, across configuration changes.
 */
public final class ViewModelProvider extends k_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 provider;

    public ViewModelProvider(Fragment fragment, zc.a_2 qualifier, a_2 ownerProducer, a_2 extrasProducer, a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.provider = ownerProducer;
    }

    @Override
    public Object a() {
        Fragment host = this.fragment;
        // ownerProducer must return an i0_2, or this cast throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.provider.a();
        ViewModelStore store = storeOwner.getViewModelStore();
        // Extras are taken from host, not from the store owner. The two differ when ownerProducer
        // returns something other than the fragment.
        androidx.lifecycle.viewmodel.CreationExtras extras = host.getDefaultViewModelCreationExtras();
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(r_2.a(AddIngredientViewModel.class), store, null, extras, null, v_2.e(host), null);
    }
}
