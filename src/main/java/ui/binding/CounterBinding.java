/*
 * Holds an IngredientsCounter layout's views for view binding: getRoot() returns root, and
 * ingredientsCounter is kept in its own field, while the label argument is not stored.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldetia.shaker.presentation.base.views.IngredientsCounter;

import androidx.viewbinding.ViewBinding;

public final class CounterBinding implements ViewBinding {
    public final IngredientsCounter root;
    public final IngredientsCounter ingredientsCounter;

    public CounterBinding(IngredientsCounter root, IngredientsCounter counter, AppCompatTextView label) {
        this.root = root;
        this.ingredientsCounter = counter;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
