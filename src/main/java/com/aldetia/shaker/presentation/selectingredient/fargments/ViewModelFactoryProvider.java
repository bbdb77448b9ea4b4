/*
 * Resolves the IngredientViewModel through Koin when invoked, and serves as the initializer of
 * SelectIngredientFragment's lazy viewModel. It takes the store from the owner returned by
 * ownerProvider, and the default creation extras and Koin scope from the fragment. It passes
 * parametersProvider so that Koin builds the view model with the fragment's navigation parameter.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.aldetia.shaker.presentation.selectingredient.viewmodel.IngredientViewModel;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner or the cast throws; while that store lives, the
        // view model already held there is returned instead of a new one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(IngredientViewModel.class),
                viewModelStore,
                null,
                defaultCreationExtras,
                null,
                scope,
                parametersProvider);
    }

    public ViewModelFactoryProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 qualifierProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }
}
