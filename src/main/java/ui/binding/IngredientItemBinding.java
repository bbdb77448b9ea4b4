/*
 * Binds the views of a list row that comes in four layout shapes, recorded in variant as 0 to 3 by
 * the constructor used. Only inflate() creates a binding itself: it inflates the add-ingredient
 * layout, finds three required children and produces variant 3, using the inflated view as both
 * root and rowLayout. Fields typed Object hold a different widget class per variant, so callers
 * read variant before casting.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shaker.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IngredientItemBinding implements ViewBinding {
    public final int variant;
    public final Object root;
    /**
     * Types by variant: amountInput is an ImageView (0), ConstraintLayout (1), AppCompatTextView
     * (2) or AppCompatEditText (3); iconView is an ImageView, AppCompatImageView, LinearLayout or
     * ImageView; rowLayout is a TextView, AppCompatImageView, LinearLayout or ConstraintLayout.
     */
    public final Object amountInput;
    public final Object iconView;
    public final Object rowLayout;
    public final AppCompatTextView titleView;

    public IngredientItemBinding(ConstraintLayout root, AppCompatEditText detailView, ImageView iconView, ConstraintLayout containerView, AppCompatTextView title) {
        this.variant = 3;
        this.root = root;
        this.amountInput = detailView;
        this.iconView = iconView;
        this.rowLayout = containerView;
        this.titleView = title;
    }

    public static IngredientItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when attachToParent is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_add_cocktail_ingredient, parent, false);
        // Id reported when a required child view is missing
        int missingId = R.id.image;
        if (attachToParent) {
            parent.addView(view);
        }
        // Children are checked in the order amount, image, title, and the first missing one is
        // reported; for example, a found amount with no image leaves missingId at R.id.image.
        AppCompatEditText amount = ViewBindings.findChildViewById(view, R.id.amount);
        if (amount == null) {
            missingId = R.id.amount;
        } else {
            ImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    return new IngredientItemBinding((ConstraintLayout) view, amount, image, (ConstraintLayout) view, title);
                }
                missingId = R.id.title;
            }
        }
        // Reached only when a child is missing; the message carries the full resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Casts to ConstraintLayout for every variant, so calling this on variant 2 throws
     * ClassCastException; use getVariantRoot() there instead.
     */
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Only variant 2 casts root to LinearLayout here; every other variant goes through getRoot().
     */
    public View getVariantRoot() {
        switch (this.variant) {
            case 0:
                return getRoot();
            case 1:
                return getRoot();
            case 2:
                return (LinearLayout) this.root;
            default:
                return getRoot();
        }
    }

    public IngredientItemBinding(ConstraintLayout root, AppCompatImageView iconView, ConstraintLayout detailView, AppCompatImageView containerView, AppCompatTextView title) {
        this.variant = 1;
        this.root = root;
        this.iconView = iconView;
        this.amountInput = detailView;
        this.rowLayout = containerView;
        this.titleView = title;
    }

    public IngredientItemBinding(ConstraintLayout root, AppCompatTextView title, ImageView iconView, TextView containerView, ImageView detailView) {
        this.variant = 0;
        this.root = root;
        this.titleView = title;
        this.iconView = iconView;
        this.rowLayout = containerView;
        this.amountInput = detailView;
    }

    public IngredientItemBinding(LinearLayout root, AppCompatTextView title, LinearLayout iconView, AppCompatTextView detailView, LinearLayout containerView) {
        this.variant = 2;
        this.root = root;
        this.titleView = title;
        this.iconView = iconView;
        this.amountInput = detailView;
        this.rowLayout = containerView;
    }
}
