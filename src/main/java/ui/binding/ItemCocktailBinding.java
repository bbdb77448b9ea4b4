/*
 * View binding for one cocktail card, built from views the caller supplies. The outer root and
 * cardView are separate parameters, and getRoot returns root, never cardView.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** A cocktail card: the card, its image, favourite button, ingredient counter and title. */
public final class ItemCocktailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cardView;
    public final AppCompatImageView favoriteButton;
    public final AppCompatImageView image;
    /**
     * A nested binding, so the counter's own views are reached through it rather than through
     * fields here.
     */
    public final CounterBinding included1;
    public final AppCompatTextView titleView;

    public ItemCocktailBinding(ConstraintLayout root, ConstraintLayout cardView, AppCompatImageView favoriteButton,
            AppCompatImageView image, CounterBinding included1, AppCompatTextView titleView) {
        this.root = root;
        this.cardView = cardView;
        this.favoriteButton = favoriteButton;
        this.image = image;
        this.included1 = included1;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
