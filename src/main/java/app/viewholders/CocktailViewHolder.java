/*
 * Shows one cocktail card. bind fills the title, ingredient counter, image and favorite icon from
 * a Cocktail, and onRecycle empties them again before the view is reused. Taps on the card go
 * through ClickDispatcher with the holder. Taps on the favorite button go through
 * ItemClickListener, which calls onFavoriteClick with the cocktail captured at bind time.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aldetia.shaker.data.models.Cocktail;
import com.shaker.app.R;

import ui.binding.ItemCocktailBinding;
import clicks.ClickDispatcher;
import localization.CocktailNameFormatter;
import ui.imageloading.ImageLoader;
import ui.imageloading.ShimmerDrawableFactory;
import ui.recycler.BaseViewHolder;

public final class CocktailViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final ItemCocktailBinding binding;
    /**
     * Last bound item; it stays set after onRecycle, which only clears views.
     */
    public Cocktail cocktail;
    public final ImageLoader imageLoader;
    public final Function2<View, Cocktail, Unit> onCocktailClick;
    /**
     * May be null; bind then never attaches a favorite listener.
     */
    public final Function1<Cocktail, Unit> onFavoriteClick;

    static {
        VIEW_TYPE = 0;
    }

    public CocktailViewHolder(ItemCocktailBinding binding, ImageLoader imageLoader, Function2<? super View, ? super Cocktail, Unit> onClick, Function1<? super Cocktail, Unit> onFavoriteClick) {
        super(binding);
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.onCocktailClick = (Function2<View, Cocktail, Unit>) onClick;
        this.onFavoriteClick = (Function1<Cocktail, Unit>) onFavoriteClick;
        CocktailOutlineProvider cocktailOutlineProvider = new CocktailOutlineProvider();
        binding.cardView.setOutlineProvider(cocktailOutlineProvider);
        // Clipping to the outline makes the card's content follow the shape the provider gives,
        // not the plain view rectangle.
        binding.cardView.setClipToOutline(true);
        binding.root.setOnClickListener(new ClickDispatcher(this, 2));
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(Object obj) {
        // Throws ClassCastException for any item that is not a Cocktail.
        Cocktail cocktail = (Cocktail) obj;
        this.cocktail = cocktail;
        this.binding.titleView.setText(CocktailNameFormatter.localizedName(cocktail));
        boolean noImage = true;
        if (cocktail.isAvailable()) {
            FrameLayout counter = this.binding.included1.ingredientsCounter;
            counter.setVisibility(View.GONE);
            String imageUrl = cocktail.getImageUrl();
            // A null or empty URL counts as no image. noImage starts true and is only cleared by
            // this check, and just one of the two branches runs per bind.
            if (imageUrl != null && imageUrl.length() != 0) {
                noImage = false;
            }
            if (!noImage) {
                // Loads the URL with a shimmer placeholder and also passes the stub drawable to
                // the loader.
                this.imageLoader.load(cocktail.getImageUrl(), this.binding.image, ShimmerDrawableFactory.createShimmerDrawable(getContext()), Integer.valueOf(R.drawable.ic_coctail_stub));
            } else {
                this.imageLoader.loadResource(R.drawable.ic_coctail_stub, this.binding.image);
            }
        } else {
            FrameLayout counter = this.binding.included1.ingredientsCounter;
            counter.setVisibility(View.VISIBLE);
            int availableCount = cocktail.getAvailableCount();
            // The counter reads available of total for the recipe at getAvailableIndex, which must
            // be a valid index into getRecipes(). For example, 3 available of a 5-ingredient
            // recipe fills the template with 3 and 5.
            int size = cocktail.getRecipes().get(cocktail.getAvailableIndex()).getIngredients().size();
            ((TextView) counter.findViewById(R.id.text)).setText(counter.getResources().getString(R.string.ingredient_counter_template, Integer.valueOf(availableCount), Integer.valueOf(size)));
            String imageUrl2 = cocktail.getImageUrl();
            if (imageUrl2 != null && imageUrl2.length() != 0) {
                noImage = false;
            }
            if (!noImage) {
                this.imageLoader.load(cocktail.getImageUrl(), this.binding.image, ShimmerDrawableFactory.createShimmerDrawable(getContext()), Integer.valueOf(R.drawable.ic_coctail_stub));
            } else {
                this.imageLoader.loadResource(R.drawable.ic_coctail_stub, this.binding.image);
            }
        }
        if (cocktail.isFavorite()) {
            this.binding.favoriteButton.setImageResource(R.drawable.ic_remove_from_favorite);
        } else {
            this.binding.favoriteButton.setImageResource(R.drawable.ic_add_to_favorite);
        }
        if (this.onFavoriteClick != null) {
            // A new listener on each bind captures this cocktail, so a tap reports the item
            // currently shown, not one from an earlier bind.
            this.binding.favoriteButton.setOnClickListener(new ItemClickListener(this, cocktail, 0));
        }
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
        this.binding.titleView.setText("");
        this.binding.image.setImageDrawable(null);
        this.imageLoader.clear(this.binding.image);
        FrameLayout counter = this.binding.included1.ingredientsCounter;
        // The counter is hidden again, so a reused card shows it only if the next bind asks for
        // it.
        counter.setVisibility(View.GONE);
    }
}
