package com.aldetia.shaker.presentation.addingredient.fragments;

import kotlin.Unit;

import android.content.Intent;

import kb.l_2;

import lb.k_2;

import t5.e_2;

/**
 * Passes each Intent it receives to the fragment's intentLauncher, with null as the second
 * argument.
 */
public final class IntentLauncher extends k_2 implements l_2 {
    public final AddIngredientFragment fragment;

     public IntentLauncher(AddIngredientFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object k(Object obj) {
        Intent intent = (Intent) obj;
        e_2.i(intent, "intent");
        this.fragment.intentLauncher.launch(intent, null);
        return Unit.INSTANCE;
    }
}
