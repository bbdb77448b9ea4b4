/*
 * Binds one of two row layouts that share a ConstraintLayout root and a title; variant records
 * which constructor built the binding.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final Object content;
    public final AppCompatTextView title;
    /**
     * content is a ConstraintLayout in variant 0 and a plain View in variant 1; detailView is an
     * AppCompatImageView or an AppCompatEditText, so casts must follow variant.
     */
    public final Object detailView;

    public ItemRowBinding(ConstraintLayout root, ConstraintLayout content, AppCompatImageView detailView, AppCompatTextView title) {
        this.variant = 0;
        this.root = root;
        this.content = content;
        this.detailView = detailView;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Every branch here and in getRoot() yields root, so both methods agree for both variants.
     */
    public View getVariantRoot() {
        switch (this.variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            default:
                return getRoot();
        }
    }

    /**
     * Builds variant 1; title and detailView swap places in the argument list compared with the
     * variant 0 constructor.
     */
    public ItemRowBinding(ConstraintLayout root, View content, AppCompatTextView title, AppCompatEditText detailView) {
        this.variant = 1;
        this.root = root;
        this.content = content;
        this.title = title;
        this.detailView = detailView;
    }
}
