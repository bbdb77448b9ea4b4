/*
 * Resolves an AddIngredientViewModel through Koin each time invoke() runs; AddIngredientFragment
 * wraps it in a Lazy and caches the result. The ViewModelStore comes from the owner producer,
 * while the creation extras and the Koin scope come from the fragment.
 */
package com.aldetia.shaker.presentation.addingredient.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.addingredient.coroutines.AddIngredientViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 provider;

    public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.provider = ownerProducer;
    }

    @Override
    public Object invoke() {
        Fragment host = this.fragment;
        // ownerProducer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.provider.invoke();
        ViewModelStore store = storeOwner.getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras = host.getDefaultViewModelCreationExtras();
        // If the store already holds an AddIngredientViewModel, that instance is returned and no
        // new one is built, so the view model persists for as long as the store does, including
        // across configuration changes.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AddIngredientViewModel.class), store, null, extras, null, AndroidKoinScopeExtKt.getKoinScope(host), null);
    }
}
