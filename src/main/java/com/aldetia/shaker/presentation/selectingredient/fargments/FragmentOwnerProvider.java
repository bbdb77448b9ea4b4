/*
 * Zero-argument function that returns the fragment it wraps; ViewModelFactoryProvider casts the
 * result to ViewModelStoreOwner, so the view model lives in the fragment's own store.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
