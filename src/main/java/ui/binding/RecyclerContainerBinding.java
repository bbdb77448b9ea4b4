package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import s1.a_2;

/**
 * b() returns root, not container, even though both are ConstraintLayouts.
 */
public final class RecyclerContainerBinding implements a_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheet;
    public final RecyclerView ingredientsList;

    public RecyclerContainerBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView) {
        this.root = root;
        this.bottomSheet = container;
        this.ingredientsList = recyclerView;
    }

    @Override
    public View b() {
        return this.root;
    }
}
