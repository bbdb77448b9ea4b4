/*
 * A view binding that holds the language sheet's root, its drag line and one LinearLayout row for
 * each of the eight language codes that CocktailNameFormatter handles.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The language chooser: its drag line and one row per language. */
public final class DialogLangSelectorBinding implements ViewBinding {
    public final LinearLayout root;
    public final View dragLine;
    public final LinearLayout langDe;
    public final LinearLayout langEn;
    public final LinearLayout langEs;
    public final LinearLayout langFr;
    public final LinearLayout langIt;
    public final LinearLayout langPt;
    public final LinearLayout langRu;
    public final LinearLayout langTr;

    /**
     * All ten views come from the caller; nothing here inflates or looks them up, and no argument
     * is checked for null.
     */
    public DialogLangSelectorBinding(LinearLayout root, View dragLine, LinearLayout langDe, LinearLayout langEn,
            LinearLayout langEs, LinearLayout langFr, LinearLayout langIt, LinearLayout langPt,
            LinearLayout langRu, LinearLayout langTr) {
        this.root = root;
        this.dragLine = dragLine;
        this.langDe = langDe;
        this.langEn = langEn;
        this.langEs = langEs;
        this.langFr = langFr;
        this.langIt = langIt;
        this.langPt = langPt;
        this.langRu = langRu;
        this.langTr = langTr;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
