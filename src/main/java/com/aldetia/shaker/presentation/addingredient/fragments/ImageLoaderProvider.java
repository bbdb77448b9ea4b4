package com.aldetia.shaker.presentation.addingredient.fragments;

import android.content.ComponentCallbacks;

import ui.imageloading.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Resolves ImageLoader for the given fragment each time invoke() is called. The fragment caches the
 * result behind its imageLoader field.
 */
public final class ImageLoaderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    public ImageLoaderProvider(ComponentCallbacks fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
    }
}
