/*
 * Shows a bottom-sheet dialog with eight language rows and changes the app's locale. onCreateView
 * inflates the layout and looks up each required child by id in a fixed order. It builds the
 * binding only when every child is found, and otherwise throws naming the first missing id.
 * onViewCreated needs that binding to attach a click listener to every row, and applyLocale closes
 * the sheet and applies a language-tag string as the application-wide locale list.
 */
package com.aldetia.shaker.presentation.locale.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shaker.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.DialogLangSelectorBinding;

public final class LocaleChooserBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Index given to the English and Russian row listeners; the other rows use the literal indexes
     * 1 to 3.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view is created, and the
     * checkNotNull calls turn a read before then into a NullPointerException.
     */
    public DialogLangSelectorBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to container itself,
        // so attaching here would add it twice.
        View view = inflater.inflate(R.layout.dialog_lang_selector, container, false);
        // Id of the first child view that could not be found, used in the error message
        int missingId = R.id.dragLine;
        // The lookups are nested and each step sets missingId before the lookup it guards, so
        // missingId names the first absent view; for example, if dragLine and lang_de exist but
        // lang_en does not, control falls to the throw with missingId equal to lang_en.
        View dragLine = ViewBindings.findChildViewById(view, R.id.dragLine);
        if (dragLine != null) {
            missingId = R.id.lang_de;
            LinearLayout langDe = ViewBindings.findChildViewById(view,
                    R.id.lang_de);
            if (langDe != null) {
                missingId = R.id.lang_en;
                LinearLayout langEn = ViewBindings.findChildViewById(view,
                        R.id.lang_en);
                if (langEn != null) {
                    missingId = R.id.lang_es;
                    LinearLayout langEs = ViewBindings.findChildViewById(view,
                            R.id.lang_es);
                    if (langEs != null) {
                        missingId = R.id.lang_fr;
                        LinearLayout langFr = ViewBindings.findChildViewById(view,
                                R.id.lang_fr);
                        if (langFr != null) {
                            missingId = R.id.lang_it;
                            LinearLayout langIt = ViewBindings.findChildViewById(view,
                                    R.id.lang_it);
                            if (langIt != null) {
                                missingId = R.id.lang_pt;
                                LinearLayout langPt = ViewBindings.findChildViewById(view,
                                        R.id.lang_pt);
                                if (langPt != null) {
                                    missingId = R.id.lang_ru;
                                    LinearLayout langRu = ViewBindings.findChildViewById(view,
                                            R.id.lang_ru);
                                    if (langRu != null) {
                                        missingId = R.id.lang_tr;
                                        LinearLayout langTr = ViewBindings.findChildViewById(
                                                view, R.id.lang_tr);
                                        if (langTr != null) {
                                            LinearLayout root;
                                            // The binding root is the inflated view itself cast to
                                            // LinearLayout, so a layout with a different root type
                                            // fails here with ClassCastException rather than with
                                            // the missing-view error.
                                            binding = new DialogLangSelectorBinding(root = (LinearLayout) view,
                                                    dragLine, langDe, langEn, langEs, langFr, langIt, langPt,
                                                    langRu, langTr);
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws NullPointerException if onCreateView has not stored a binding.
        Intrinsics.checkNotNull(binding);
        // Rows are paired by index: English and Russian share 0, German and Spanish 1, French and
        // Italian 2, Portuguese and Turkish 3, and each pair is split between
        // LocaleItemClickListener and LocaleItemClickHandler. A row's language therefore depends
        // on both its index and its listener type, so moving a row means changing both.
        binding.langEn.setOnClickListener(new LocaleItemClickListener(this,
                DEFAULT_INDEX));
        Intrinsics.checkNotNull(binding);
        binding.langRu.setOnClickListener(new LocaleItemClickHandler(this,
                DEFAULT_INDEX));
        Intrinsics.checkNotNull(binding);
        binding.langDe.setOnClickListener(new LocaleItemClickListener(this,
                1));
        Intrinsics.checkNotNull(binding);
        binding.langEs.setOnClickListener(new LocaleItemClickHandler(this,
                1));
        Intrinsics.checkNotNull(binding);
        binding.langFr.setOnClickListener(new LocaleItemClickListener(this,
                2));
        Intrinsics.checkNotNull(binding);
        binding.langIt.setOnClickListener(new LocaleItemClickHandler(this,
                2));
        Intrinsics.checkNotNull(binding);
        binding.langPt.setOnClickListener(new LocaleItemClickListener(this,
                3));
        Intrinsics.checkNotNull(binding);
        binding.langTr.setOnClickListener(new LocaleItemClickHandler(this,
                3));
    }

    /**
     * Closes the dialog, then parses locale as language tags and makes them the app's languages.
     */
    public final void applyLocale(String locale) {
        // Dismissing first closes the sheet before setApplicationLocales, which can recreate the
        // running activities.
        dismiss();
        // A comma-separated string such as "en,de" gives a list of locales in order of preference.
        LocaleListCompat localeListCompat = LocaleListCompat.forLanguageTags(locale);
        Intrinsics.checkNotNullExpressionValue(localeListCompat, "forLanguageTags(langCode)");
        AppCompatDelegate.setApplicationLocales(localeListCompat);
    }
}
