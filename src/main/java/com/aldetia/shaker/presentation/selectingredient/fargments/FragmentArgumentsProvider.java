/*
 * Zero-argument function that returns a fragment's arguments Bundle; SelectIngredientFragment's
 * NavArgsLazy reads its navigation arguments from this Bundle.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Throws instead of returning null, so a fragment opened without arguments fails on its
        // first navArgs read, and the message includes the fragment's toString.
        throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment)
                .append(" has null arguments")
                .toString());
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
