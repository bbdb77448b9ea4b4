/*
 * Shows one ingredient row. bind sets the localized name, the add icon and its state, and the
 * image, reading only the Ingredient it is given. Row taps go through ClickDispatcher with the
 * holder. Taps on the add icon go through ItemClickListener with action 1, which calls onAddClick
 * with the ingredient captured at that bind. onRecycle does nothing, so each bind must overwrite
 * every view it uses.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldetia.shaker.data.models.Ingredient;
import com.shaker.app.R;

import ui.binding.IngredientItemBinding;
import clicks.ClickDispatcher;
import localization.CocktailNameFormatter;
import ui.imageloading.ImageLoader;
import ui.imageloading.ShimmerDrawableFactory;
import ui.recycler.BaseViewHolder;

public final class IngredientViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public Ingredient ingredient;
    public final IngredientItemBinding binding;
    /**
     * Fixed per holder; it decides whether the add icon is visible for every item bound to it.
     */
    public final boolean showAddButton;
    public final ImageLoader imageLoader;
    public final Function2<View, Ingredient, Unit> onIngredientClick;
    /**
     * May be null; the add icon then gets no listener from bind.
     */
    public final Function1<Ingredient, Unit> onAddClick;

    static {
        VIEW_TYPE = 0;
    }

    public IngredientViewHolder(IngredientItemBinding ingredientItemBinding, boolean showAddButton, ImageLoader imageLoader, Function2<? super View, ? super Ingredient, Unit> onClick, Function1<? super Ingredient, Unit> onAddClick) {
        super(ingredientItemBinding);
        this.binding = ingredientItemBinding;
        this.showAddButton = showAddButton;
        this.imageLoader = imageLoader;
        this.onIngredientClick = (Function2<View, Ingredient, Unit>) onClick;
        this.onAddClick = (Function1<Ingredient, Unit>) onAddClick;
        // The provider is applied to amountInput with clipping turned on, so that container's
        // content follows its outline.
        IngredientOutlineProvider ingredientOutlineProvider = new IngredientOutlineProvider();
        ((ConstraintLayout) ingredientItemBinding.amountInput).setOutlineProvider(ingredientOutlineProvider);
        ((ConstraintLayout) ingredientItemBinding.amountInput).setClipToOutline(true);
        ingredientItemBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(Object obj) {
        Ingredient ingredient = (Ingredient) obj;
        this.ingredient = ingredient;
        this.binding.titleView.setText(CocktailNameFormatter.ingredientName(ingredient));
        View addButton = (AppCompatImageView) this.binding.iconView;
        // GONE rather than INVISIBLE, so a hidden add icon takes no space in the row.
        addButton.setVisibility(this.showAddButton ? View.VISIBLE : View.GONE);
        if (ingredient.isAdded()) {
            ((AppCompatImageView) this.binding.iconView).setImageResource(R.drawable.ic_ingredient_added);
        } else {
            ((AppCompatImageView) this.binding.iconView).setImageResource(R.drawable.ic_ingredient_add);
        }
        // The name is formatted again here and checked for a space. For example, Lime juice gives
        // two lines and Vodka gives one.
        String name = CocktailNameFormatter.ingredientName(ingredient);
        // Names made of several words get a second line
        if (name.indexOf(' ') >= 0) {
            this.binding.titleView.setMaxLines(2);
        } else {
            this.binding.titleView.setMaxLines(1);
        }
        // Action 1 selects the ingredient branch of ItemClickListener. The listener keeps this
        // ingredient, and a later bind replaces it with a new one.
        if (this.onAddClick != null) {
            ((AppCompatImageView) this.binding.iconView).setOnClickListener(new ItemClickListener(this, ingredient, 1));
        }
        String imageUrl = ingredient.getImageUrl();
        // A null or empty URL loads the stub resource. Otherwise the URL loads with a shimmer
        // placeholder, with the stub passed along.
        if (imageUrl == null || imageUrl.length() == 0) {
            this.imageLoader.loadResource(R.drawable.ic_ingredient_stub, (AppCompatImageView) this.binding.rowLayout);
        } else {
            this.imageLoader.load(ingredient.getImageUrl(), (AppCompatImageView) this.binding.rowLayout, ShimmerDrawableFactory.createShimmerDrawable(getContext()), Integer.valueOf(R.drawable.ic_ingredient_stub));
        }
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
    }
}
