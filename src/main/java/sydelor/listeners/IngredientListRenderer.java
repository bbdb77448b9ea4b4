/*
 * Rebuilds the ingredient rows of the SydeLorFragment form from a list each time it is invoked,
 * then appends one trailing add row. Every filled row gets its title, a remove icon, its stored
 * amount, and listeners tied to the row's position. View order and list order must therefore stay
 * the same for those listeners to reach the right entry.
 */
package sydelor.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldetia.shaker.data.models.Ingredient;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.shaker.app.R;
import ui.binding.FormViewBinding;
import ui.binding.IngredientItemBinding;
import localization.CocktailNameFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class IngredientListRenderer extends Lambda<Unit> implements Function1<List<? extends Ingredient>, Unit> {
    public final SydeLorFragment fragment;

    public IngredientListRenderer(SydeLorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Ingredient> list) {
        List<? extends Ingredient> ingredients = list;
        FormViewBinding formViewBinding = this.fragment.binding;
        Intrinsics.checkNotNull(formViewBinding);
        ((LinearLayout) formViewBinding.primaryView).removeAllViews();
        Intrinsics.checkNotNullExpressionValue(ingredients, "it");
        SydeLorFragment sydeLorFragment = this.fragment;
        int index = 0;
        for (Ingredient ingredient : ingredients) {
            int nextIndex = index + 1;
            // index becomes negative only after int overflow past Integer.MAX_VALUE items, in
            // which case this throws ArithmeticException.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LayoutInflater inflater = sydeLorFragment.getLayoutInflater();
            FormViewBinding formViewBinding2 = sydeLorFragment.binding;
            Intrinsics.checkNotNull(formViewBinding2);
            // Passing true attaches the row to primaryView at once, so its child index matches the
            // loop index.
            IngredientItemBinding itemBinding = IngredientItemBinding.inflate(inflater, (LinearLayout) formViewBinding2.primaryView, true);
            // amounts must hold at least as many entries as the list, because each row's amount is
            // read from it by the same index below; a shorter list throws
            // IndexOutOfBoundsException.
            itemBinding.titleView.setText(CocktailNameFormatter.ingredientName(ingredient));
            ((ConstraintLayout) itemBinding.rowLayout).setOnClickListener(new IngredientRowClickListener(sydeLorFragment, itemBinding, 0));
            ((ImageView) itemBinding.iconView).setImageResource(R.drawable.ic_round_remove);
            ((ImageView) itemBinding.iconView).setOnClickListener(new RemoveIngredientListener(sydeLorFragment, itemBinding, 0));
            ((AppCompatEditText) itemBinding.amountInput).setText(sydeLorFragment.getViewModel().amounts.get(index), TextView.BufferType.EDITABLE);
            View amountView = (AppCompatEditText) itemBinding.amountInput;
            Intrinsics.checkNotNullExpressionValue(amountView, "view.amount");
            // Filled rows show their amount field.
            amountView.setVisibility(View.VISIBLE);
            TextView amountText = (AppCompatEditText) itemBinding.amountInput;
            Intrinsics.checkNotNullExpressionValue(amountText, "view.amount");
            // Added after the amount text is set, so filling the field here does not write back
            // into amounts.
            amountText.addTextChangedListener(new IngredientAmountWatcher(sydeLorFragment, index));
            index = nextIndex;
        }
        LayoutInflater addRowInflater = this.fragment.getLayoutInflater();
        FormViewBinding formViewBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(formViewBinding3);
        // The add row's child index equals the list size; for example, two ingredients give index
        // 2, which IngredientRowClickListener sends on. Its icon gets no click listener here.
        IngredientItemBinding addRowBinding = IngredientItemBinding.inflate(addRowInflater, (LinearLayout) formViewBinding3.primaryView, true);
        View addRowAmount = (AppCompatEditText) addRowBinding.amountInput;
        Intrinsics.checkNotNullExpressionValue(addRowAmount, "view.amount");
        // GONE, so the add row takes no space for an amount.
        addRowAmount.setVisibility(View.GONE);
        ((ConstraintLayout) addRowBinding.rowLayout).setOnClickListener(new IngredientRowClickListener(this.fragment, addRowBinding, 1));
        return Unit.INSTANCE;
    }
}
