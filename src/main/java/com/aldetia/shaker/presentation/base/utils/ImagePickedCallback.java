/*
 * Turns an activity result into an image URI string on the right form's view model. It takes the
 * URI from the result Intent's data and returns early unless the result code is RESULT_OK and a
 * URI is present. It then writes uri.toString() into the LiveData field of the form that kind
 * names.
 */
package com.aldetia.shaker.presentation.base.utils;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;

/**
 * The image picker's result: the picked image becomes the form's image. kind 23 is the add-cocktail
 * form, any other the add-ingredient form. A cancelled pick changes nothing.
 */
public final class ImagePickedCallback implements ActivityResultCallback<ActivityResult> {
    public final Fragment fragment;
    public final int kind;

    public ImagePickedCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A missing Intent and an Intent without data both yield null here, so the one check below
        // handles both.
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        // The fragment's type must match kind: kind 23 with an AddIngredientFragment, or any other
        // kind with a SydeLorFragment, throws ClassCastException. setValue is allowed because
        // activity results arrive on the main thread. Example: kind 23 and a picked content URI
        // set imageUrl to that URI's string.
        if (kind == 23) {
            ((SydeLorFragment) fragment).getViewModel().imageUrl.setValue(uri.toString());
        } else {
            ((AddIngredientFragment) fragment).getViewModel().image.setValue(uri.toString());
        }
    }
}
