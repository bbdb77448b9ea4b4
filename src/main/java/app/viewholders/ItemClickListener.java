/*
 * Turns a tap into a callback on the holder that created it. Action 0 treats the target as a
 * CocktailViewHolder and calls onFavoriteClick. Any other action treats it as an
 * IngredientViewHolder and calls onAddClick. Each call uses the item captured at construction.
 */
package app.viewholders;

import android.view.View;

import com.aldetia.shaker.data.models.Cocktail;
import com.aldetia.shaker.data.models.Ingredient;

import ui.recycler.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object item;

    public ItemClickListener(BaseViewHolder holder, Object item, int action) {
        this.action = action;
        this.target = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: favorite button of a cocktail, otherwise the add button of an ingredient
        switch (this.action) {
            case 0: {
                // These casts assume the action matches the holder type; pairing 0 with an
                // ingredient holder throws ClassCastException.
                CocktailViewHolder holder = (CocktailViewHolder) this.target;
                Cocktail cocktail = (Cocktail) this.item;
                holder.onFavoriteClick.invoke(cocktail);
                return;
            }
            default: {
                IngredientViewHolder holder = (IngredientViewHolder) this.target;
                Ingredient ingredient = (Ingredient) this.item;
                holder.onAddClick.invoke(ingredient);
                return;
            }
        }
    }
}
