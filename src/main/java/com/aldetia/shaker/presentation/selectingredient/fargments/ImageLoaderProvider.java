/*
 * A zero-argument function that resolves ImageLoader from the Koin scope tied to an Android
 * component each time it is invoked.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import android.content.ComponentCallbacks;

import ui.imageloading.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Looks up an ImageLoader through the component with no qualifier or parameters. Every invoke
 * performs a new lookup, so callers wrap it in a lazy.
 */
public final class ImageLoaderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    /**
     * Only the component is kept; qualifier and parameters are not stored.
     */
    public ImageLoaderProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Qualifier and parameters go in as null, so the unqualified ImageLoader definition is
        // returned, and Koin throws if none exists.
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
    }
}
