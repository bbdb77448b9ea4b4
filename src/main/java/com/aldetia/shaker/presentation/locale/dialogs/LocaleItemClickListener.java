/*
 * Routes clicks the same way as LocaleItemClickHandler, but over a second four-code table: the
 * row's index picks a code and the chooser fragment applies it.
 */
package com.aldetia.shaker.presentation.locale.dialogs;

import android.view.View;

import com.aldetia.shaker.presentation.locale.dialogs.LocaleChooserBottomSheetDialogFragment;

/** A language row: index 0 English, 1 German, 2 French, 3 Portuguese. */
public final class LocaleItemClickListener implements View.OnClickListener {
    private static final String[] LANGUAGES = {"en", "de", "fr", "pt"};
    public final LocaleChooserBottomSheetDialogFragment fragment;
    public final int index;

    public LocaleItemClickListener(LocaleChooserBottomSheetDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Nothing checks index at construction, so a value past 3 throws
        // ArrayIndexOutOfBoundsException on the first tap.
        fragment.applyLocale(LANGUAGES[index]);
    }
}
