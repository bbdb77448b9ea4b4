package com.aldetia.shaker.presentation.selectingredient.fargments;

import androidx.activity.v_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import u9.IngredientViewModel;

/**
 * Creates or reuses the IngredientViewModel held in the store of the owner from ownerProvider.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 owner = ownerProvider;
        Function0 parameters = parametersProvider;
        // The owner must implement ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        z0.a_2 defaultCreationExtras = fragment.n();
        bd.a_2 scope = v_2.e(fragment);
        // The parameters provider is passed through rather than invoked here, so the nav args are
        // read only when a new view model is actually built.
        return nc.a_2.a(Reflection.getOrCreateKotlinClass(IngredientViewModel.class),
                viewModelStore,
                null,
                defaultCreationExtras,
                null,
                scope,
                parameters,
                4);
    }

    public ViewModelFactoryProvider(Fragment fragment, zc.a_2 qualifier, Function0 ownerProvider, Function0 qualifierProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }
}
