/*
 * Turns a tap on a language row into a locale change: the row's fixed index selects a code from
 * LANGUAGES and goes to the chooser fragment.
 */
package com.aldetia.shaker.presentation.locale.dialogs;

import android.view.View;

import com.aldetia.shaker.presentation.locale.dialogs.LocaleChooserBottomSheetDialogFragment;

/** A language row: index 0 Russian, 1 Spanish, 2 Italian, 3 Turkish. */
public final class LocaleItemClickHandler implements View.OnClickListener {
    private static final String[] LANGUAGES = {"ru", "es", "it", "tr"};
    public final LocaleChooserBottomSheetDialogFragment fragment;
    public final int index;

    public LocaleItemClickHandler(LocaleChooserBottomSheetDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException only at click time.
        fragment.applyLocale(LANGUAGES[index]);
    }
}
