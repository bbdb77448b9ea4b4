/*
 * Supplies the LanguageProvider that the application reads as its settings. Each invoke resolves
 * it from the Koin scope of the owning component, so Koin must be started before the first call.
 */
package com.aldetia.shaker.presentation;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import domain.shake.LanguageProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public SettingsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        // The owner decides which Koin scope invoke resolves from.
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(LanguageProvider.class), null, null);
    }
}
