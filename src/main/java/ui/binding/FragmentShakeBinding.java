/*
 * Inflates fragment_shake and gathers its views by id with findChildViewById, wrapping the bottom
 * sheet and the shimmer container in nested bindings. getRoot and getVariantRoot both return the
 * same inflated ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shaker.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * The main screen: the cocktails list with its loading shimmer and add-cocktail button, and the
 * ingredients sheet at the bottom.
 */
public final class FragmentShakeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView cocktailsList;
    public final FloatingActionButton sydeLor;
    public final CoordinatorLayout bottomSheetContainer;
    public final RecyclerContainerBinding includedLayout;
    public final ShimmerBinding shimmer;

    public FragmentShakeBinding(ConstraintLayout root, RecyclerView cocktailsList, FloatingActionButton sydeLor,
            CoordinatorLayout bottomSheetContainer, RecyclerContainerBinding includedLayout, ShimmerBinding shimmer) {
        this.root = root;
        this.cocktailsList = cocktailsList;
        this.sydeLor = sydeLor;
        this.bottomSheetContainer = bottomSheetContainer;
        this.includedLayout = includedLayout;
        this.shimmer = shimmer;
    }

    public static FragmentShakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Callers must pass attachToParent false when they give a parent: with true, inflate
        // returns the parent, and the ConstraintLayout cast below would then apply to it.
        View view = inflater.inflate(R.layout.fragment_shake, parent, attachToParent);
        // The sheet is both the nested binding's root and its first view, and the ingredients list
        // is looked up inside the sheet only.
        ConstraintLayout sheet = ViewBindings.findChildViewById(view, R.id.bottomSheet);
        // The shimmer container is likewise passed twice, as the root and as the shimmer view.
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, R.id.shimmerViewContainer);
        // findChildViewById returns null for an id it can't find, so a missing view fails only
        // when it is first used.
        return new FragmentShakeBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.cocktailsList),
                ViewBindings.findChildViewById(view, R.id.sydeLor),
                ViewBindings.findChildViewById(view, R.id.bottomSheetContainer),
                new RecyclerContainerBinding(sheet, sheet, ViewBindings.findChildViewById(sheet, R.id.ingredientsList)),
                new ShimmerBinding(shimmer, shimmer));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public View getVariantRoot() {
        return root;
    }
}
