/*
 * Routes a row click by the kind chosen at construction. Each known kind casts target to its view
 * holder and calls that holder's callback, passing the clicked view and the row's item where the
 * callback takes them. Any other kind, including 0 and 1, treats target as a no-argument Kotlin
 * function.
 */
package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.viewholders.AddViewHolder;
import app.viewholders.CocktailViewHolder;
import app.viewholders.IngredientViewHolder;
import app.viewholders.SettingsHeaderViewHolder;

/**
 * One click listener for the list rows. target must match kind: 2 CocktailViewHolder (card tap), 3
 * AddViewHolder, 4 SettingsHeaderViewHolder (night mode button), 5 IngredientViewHolder (row tap),
 * and any other value a plain callback.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // A target that does not match its kind throws ClassCastException on click, not at
        // construction. For example, kind 3 with a CocktailViewHolder target fails here.
        switch (kind) {
            case 2: {
                CocktailViewHolder holder = (CocktailViewHolder) target;
                // The holder's cocktail field is read at click time, so a holder rebound to
                // another cocktail reports the new one.
                holder.onCocktailClick.invoke(view, holder.cocktail);
                return;
            }
            case 3:
                ((AddViewHolder) target).onClick.invoke();
                return;
            case 4:
                ((SettingsHeaderViewHolder) target).onNightModeClick.invoke();
                return;
            case 5: {
                IngredientViewHolder holder = (IngredientViewHolder) target;
                holder.onIngredientClick.invoke(view, holder.ingredient);
                return;
            }
            default:
                ((Function0<?>) target).invoke();
        }
    }
}
