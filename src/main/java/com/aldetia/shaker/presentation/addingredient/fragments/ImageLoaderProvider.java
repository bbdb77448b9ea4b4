package com.aldetia.shaker.presentation.addingredient.fragments;

import android.content.ComponentCallbacks;

import androidx.activity.v_2;

import kb.a_2;

import lb.k_2;
import lb.r_2;

import ui.imageloading.ImageLoader;

/**
 * Resolves ImageLoader for the given fragment each time a() is called. The fragment caches the
 * result behind its imageLoader field.
 */
public final class ImageLoaderProvider extends k_2 implements a_2 {
    public final ComponentCallbacks fragment;

    public ImageLoaderProvider(ComponentCallbacks fragment, zc.a_2 qualifier, a_2 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return v_2.e(this.fragment).get(r_2.a(ImageLoader.class), null, null);
    }
}
