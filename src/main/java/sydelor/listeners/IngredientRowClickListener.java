/*
 * Opens the ingredient selection screen from a row of the SydeLorFragment form. It passes the
 * row's position and the string from SydeLorFragment.ingredientNamesToJson. The position is looked
 * up at click time from the row's place in primaryView rather than stored, so it follows rows
 * rebuilt by IngredientListRenderer.
 */
package sydelor.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.shaker.app.R;
import ui.binding.FormViewBinding;
import ui.binding.IngredientItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ingredient selection from an SydeLorFragment ingredient row. Both kinds do the same.
 * The renderer uses 0 for filled rows and 1 for the trailing add row.
 */
public final class IngredientRowClickListener implements View.OnClickListener {
    public final int kind;
    public final SydeLorFragment fragment;
    /**
     * Binding of the row this listener was attached to; its root is searched for among
     * primaryView's children.
     */
    public final IngredientItemBinding row;

    public IngredientRowClickListener(SydeLorFragment fragment, IngredientItemBinding ingredientItemBinding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.row = ingredientItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            default:
                SydeLorFragment sydeLorFragment = this.fragment;
                IngredientItemBinding ingredientItemBinding = this.row;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                Intrinsics.checkNotNullParameter(ingredientItemBinding, "$view");
                FormViewBinding formViewBinding = sydeLorFragment.binding;
                Intrinsics.checkNotNull(formViewBinding);
                // A filled row gives its list index and the add row gives the list size.
                // indexOfChild returns -1 if this row is no longer a child, for example after a
                // re-render removed it.
                int indexOfChild = ((LinearLayout) formViewBinding.primaryView).indexOfChild(ingredientItemBinding.getRoot());
                NavController navController = NavHostFragment.findNavController(sydeLorFragment);
                // Built at click time, so it reflects the ingredient list as it stands when the
                // row is tapped.
                String json = SydeLorFragment.ingredientNamesToJson(sydeLorFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("index", indexOfChild);
                bundle.putString("jsonAddedIngredients", json);
                // Both values travel in the argument Bundle of this navigate call, under the keys
                // index and jsonAddedIngredients.
                navController.navigate(R.id.action_sydeLorFragment_to_selectIngredientFragment, bundle);
                return;
            case 1:
                SydeLorFragment sydeLorFragment2 = this.fragment;
                IngredientItemBinding ingredientItemBinding2 = this.row;
                Intrinsics.checkNotNullParameter(sydeLorFragment2, "this$0");
                Intrinsics.checkNotNullParameter(ingredientItemBinding2, "$view");
                FormViewBinding formViewBinding2 = sydeLorFragment2.binding;
                Intrinsics.checkNotNull(formViewBinding2);
                // Example: with three ingredients the add row is child 3, so index 3 is sent.
                int indexOfChild2 = ((LinearLayout) formViewBinding2.primaryView).indexOfChild(ingredientItemBinding2.getRoot());
                NavController navController2 = NavHostFragment.findNavController(sydeLorFragment2);
                String json2 = SydeLorFragment.ingredientNamesToJson(sydeLorFragment2);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("index", indexOfChild2);
                bundle2.putString("jsonAddedIngredients", json2);
                navController2.navigate(R.id.action_sydeLorFragment_to_selectIngredientFragment, bundle2);
                return;
        }
    }
}
