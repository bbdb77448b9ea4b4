package com.aldetia.shaker.presentation.addingredient.fragments;

import androidx.fragment.app.Fragment;

import kb.a_2;

import lb.k_2;

/**
 * Returns the fragment itself, which makes that fragment the view model store owner.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        return this.fragment;
    }
}
