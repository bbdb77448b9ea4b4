/*
 * Binds a layout holding a RecyclerView inside a ConstraintLayout; WebViewBinding's variant 1
 * keeps one of these as a nested binding.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns root, not container, even though both are ConstraintLayouts.
 */
public final class RecyclerContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheet;
    public final RecyclerView ingredientsList;

    /**
     * The container argument is stored as bottomSheet and recyclerView as ingredientsList.
     */
    public RecyclerContainerBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView) {
        this.root = root;
        this.bottomSheet = container;
        this.ingredientsList = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
