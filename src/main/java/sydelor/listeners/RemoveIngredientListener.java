/*
 * Handles remove clicks in two places. In the SydeLorFragment form it drops one ingredient and its
 * amount from the view model, using the row's position. For IngredientPresenter it forwards the
 * key of a map entry to the presenter's callback.
 */
package sydelor.listeners;

import android.view.View;
import android.widget.LinearLayout;

import sydelor.SydeLorViewModel;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import ui.binding.FormViewBinding;
import ui.binding.IngredientItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import presenter.IngredientPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Kind 0 removes an ingredient row from SydeLorFragment, with extra as its
 * IngredientItemBinding. Other kinds pass an entry's key to IngredientPresenter's callback, with
 * extra as a Map.Entry.
 */
public final class RemoveIngredientListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public final Object extra;
    public RemoveIngredientListener(Object obj, Object obj1, int kind) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = (SydeLorFragment) this.target;
                IngredientItemBinding ingredientItemBinding = (IngredientItemBinding) this.extra;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                Intrinsics.checkNotNullParameter(ingredientItemBinding, "$view");
                SydeLorViewModel viewModel = sydeLorFragment.getViewModel();
                FormViewBinding formViewBinding = sydeLorFragment.binding;
                Intrinsics.checkNotNull(formViewBinding);
                // The row's child index serves as the list index, which holds because
                // IngredientListRenderer adds rows in list order; for example, tapping the second
                // row removes index 1 from both lists.
                int indexOfChild = ((LinearLayout) formViewBinding.primaryView).indexOfChild(ingredientItemBinding.getRoot());
                Object currentIngredients = viewModel.ingredients.getValue();
                Intrinsics.checkNotNull(currentIngredients);
                // toMutableList makes a copy, so the LiveData's current list is not changed in
                // place and setValue receives a new list.
                List ingredientList = CollectionsKt.toMutableList((Collection) currentIngredients);
                List<String> amountList = CollectionsKt.toMutableList(viewModel.amounts);
                ((ArrayList) amountList).remove(indexOfChild);
                // amounts is replaced before ingredients is set because the renderer reads amounts
                // by index when the new list arrives. In the other order, rows after the removed
                // one would show shifted amounts.
                viewModel.amounts = amountList;
                ((ArrayList) ingredientList).remove(indexOfChild);
                viewModel.ingredients.setValue(ingredientList);
                // updateState runs last, after both lists have been replaced.
                viewModel.updateState();
                return;
            default:
                IngredientPresenter ingredientPresenter = (IngredientPresenter) this.target;
                Map.Entry entry = (Map.Entry) this.extra;
                Intrinsics.checkNotNullParameter(ingredientPresenter, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$it");
                ((Function1) ingredientPresenter.callback).invoke(entry.getKey());
                return;
        }
    }
}
