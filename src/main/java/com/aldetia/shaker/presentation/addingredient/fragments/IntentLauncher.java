/*
 * Takes an Intent and starts it through the fragment's intentLauncher, so the result reaches the
 * ImagePickedCallback registered in the fragment constructor. A null argument fails
 * checkNotNullParameter with an exception before anything is launched.
 */
package com.aldetia.shaker.presentation.addingredient.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;




public final class IntentLauncher extends Lambda implements Function1 {
    public final AddIngredientFragment fragment;

     public IntentLauncher(AddIngredientFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.fragment.intentLauncher.launch(intent, null);
        return Unit.INSTANCE;
    }
}
