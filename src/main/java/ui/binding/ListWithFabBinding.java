/*
 * Binds a layout with a RecyclerView and a floating action button under a ConstraintLayout root;
 * the only constructor sets variant 0 and drops contentLayout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class ListWithFabBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    /**
     * Declared as Object, so callers cast fab to FloatingActionButton and recyclerView to
     * RecyclerView, the types the constructor takes.
     */
    public final Object fab;
    public final Object recyclerView;

    public ListWithFabBinding(ConstraintLayout root, FloatingActionButton fab, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        this.variant = 0;
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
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
     * Both branches return root through getRoot().
     */
    public View getVariantRoot() {
        switch (this.variant) {
            case 0:
                return getRoot();
            default:
                return getRoot();
        }
    }
}
