/*
 * Gives access to the views of two related form layouts through one type: each constructor fixes
 * variant at 0 or 1 and fills the same fields with views of different classes. Fields typed Object
 * hold a different widget class per variant, so callers check variant before casting them.
 * getRoot() and getVariantRoot() return root for both variants.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FormViewBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView image;
    /**
     * In variant 0, content is an AppCompatEditText, primaryView and secondaryView are
     * LinearLayouts, actionView is a MaterialButton and accessoryView is an AppCompatEditText. In
     * variant 1 they are a RecyclerView, a FloatingActionButton, an AppCompatTextView, an
     * AppCompatTextView and a FloatingActionButton.
     */
    public final Object content;
    public final FloatingActionButton fab;
    public final AppCompatTextView title;
    public final Object primaryView;
    public final AppCompatTextView subtitle;
    public final Object secondaryView;
    public final NestedScrollView scrollView;
    public final Object accessoryView;
    public final Object actionView;

    /**
     * Builds variant 0. coordinatorLayout and contentLayout are accepted but not stored, and
     * actionView comes before accessoryView in the argument list, the reverse of the field order.
     */
    public FormViewBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, ImageView image, ConstraintLayout contentLayout, AppCompatEditText content, FloatingActionButton fab, AppCompatTextView title, LinearLayout primaryView, AppCompatTextView subtitle, LinearLayout secondaryView, NestedScrollView scrollView, MaterialButton actionView, AppCompatEditText accessoryView) {
        this.variant = 0;
        this.root = root;
        this.image = image;
        this.content = content;
        this.fab = fab;
        this.title = title;
        this.primaryView = primaryView;
        this.subtitle = subtitle;
        this.secondaryView = secondaryView;
        this.scrollView = scrollView;
        this.actionView = actionView;
        this.accessoryView = accessoryView;
    }

    /**
     * Both branches delegate to getRoot(), so the result is root whatever the variant.
     */
    public View getVariantRoot() {
        switch (this.variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }

    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Builds variant 1; the second argument is fab, not coordinatorLayout as in the other
     * constructor. Three FloatingActionButton arguments (fab, accessoryView, primaryView) share a
     * type, so swapping them still compiles.
     */
    public FormViewBinding(ConstraintLayout root, FloatingActionButton fab, CoordinatorLayout coordinatorLayout, ImageView image, RecyclerView content, AppCompatTextView title, ConstraintLayout contentLayout, FloatingActionButton accessoryView, AppCompatTextView subtitle, FloatingActionButton primaryView, NestedScrollView scrollView, AppCompatTextView secondaryView, AppCompatTextView actionView) {
        this.variant = 1;
        this.root = root;
        this.fab = fab;
        this.image = image;
        this.content = content;
        this.title = title;
        this.accessoryView = accessoryView;
        this.subtitle = subtitle;
        this.primaryView = primaryView;
        this.scrollView = scrollView;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
    }
}
