package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldetia.shaker.presentation.base.views.IngredientsCounter;

import s1.a_2;

public final class CounterBinding implements a_2 {
    public final IngredientsCounter root;
    public final IngredientsCounter ingredientsCounter;

    /**
     * label is accepted but not stored, so only the counter view is reachable.
     */
    public CounterBinding(IngredientsCounter root, IngredientsCounter counter, AppCompatTextView label) {
        this.root = root;
        this.ingredientsCounter = counter;
    }

    @Override
    public View b() {
        return this.root;
    }
}
