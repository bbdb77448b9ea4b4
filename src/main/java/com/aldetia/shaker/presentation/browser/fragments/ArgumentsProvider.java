/*
 * Kotlin Function0 that hands back a fragment's arguments Bundle each time it is invoked, and
 * fails when the fragment has no arguments.
 */
package com.aldetia.shaker.presentation.browser.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the lazy navigation arguments holder.
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        } else {
            // A fragment created without arguments fails here rather than yielding empty
            // navigation arguments.
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
    }
}
