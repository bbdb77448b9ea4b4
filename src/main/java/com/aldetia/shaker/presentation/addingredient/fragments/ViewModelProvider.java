package com.aldetia.shaker.presentation.addingredient.fragments;

import androidx.activity.v_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.addingredient.coroutines.AddIngredientViewModel;

import kb.a_2;

import lb.k_2;
import lb.r_2;

/**
 * Builds AddIngredientViewModel in the store of whatever ownerProducer returns. The instance then
 * lasts as long as that owner's store, across configuration changes.
 */
public final class ViewModelProvider extends k_2 implements a_2 {
    public final n_2 fragment;
    public final a_2 provider;

    public ViewModelProvider(n_2 fragment, zc.a_2 qualifier, a_2 ownerProducer, a_2 extrasProducer, a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.provider = ownerProducer;
    }

    @Override
    public Object a() {
        n_2 host = this.fragment;
        // ownerProducer must return an i0_2, or this cast throws ClassCastException.
        i0_2 storeOwner = (i0_2) this.provider.a();
        h0_2 store = storeOwner.u();
        // Extras are taken from host, not from the store owner. The two differ when ownerProducer
        // returns something other than the fragment.
        z0.a_2 extras = host.n();
        return nc.a_2.a(r_2.a(AddIngredientViewModel.class), store, null, extras, null, v_2.e(host), null, 4);
    }
}
