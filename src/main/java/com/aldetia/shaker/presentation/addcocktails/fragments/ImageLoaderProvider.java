/*
 * A no-argument Kotlin function that resolves ImageLoader from the given component's Koin scope
 * each time it is invoked. Only the component is stored, so every call asks the scope again with
 * no qualifier and no parameters, and the result depends on how ImageLoader is declared in that
 * scope.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import ui.imageloading.ImageLoader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Resolves an ImageLoader from the component's dependency scope, by type alone.
 */
public final class ImageLoaderProvider extends Lambda implements Function0 {
   public final ComponentCallbacks component;

   /**
    * The qualifier and parameters are not kept.
    */
   public ImageLoaderProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      // The two nulls fill the qualifier and parameters slots of Scope.get.
      return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
   }
}
