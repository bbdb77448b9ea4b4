/*
 * Builds list rows for Cocktail items, using the cocktail id as identity and full equality as
 * content for DiffUtil. Each new row inflates the cocktail item layout and resolves its child
 * views in a fixed order. It then wraps them, with the image loader and the two click callbacks,
 * in a CocktailViewHolder. Lookup stops at the first missing view and throws a
 * NullPointerException naming that view's resource, so a layout lacking any required id fails when
 * the first row is created.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import base.DiffListAdapter;
import ui.binding.CounterBinding;
import ui.binding.ItemCocktailBinding;
import com.aldetia.shaker.data.models.Cocktail;
import com.aldetia.shaker.presentation.base.views.IngredientsCounter;
import com.shaker.app.R;
import ui.imageloading.ImageLoader;
import app.viewholders.CocktailViewHolder;

public final class CocktailAdapter extends DiffListAdapter {
    public final ImageLoader imageLoader;
    public final Function2<View, Cocktail, Unit> onItemClick;
    public final Function1<Cocktail, Unit> onCocktailClick;

    /**
     * Shared by every instance and handed to the base class. A cocktail whose id stays the same
     * but whose other fields change is treated as the same row with new contents, so it is rebound
     * in place rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<Cocktail> DIFF_CALLBACK = new DiffUtil.ItemCallback<Cocktail>() {
        @Override
        public boolean areContentsTheSame(Cocktail oldItem, Cocktail newItem) {
            // Intrinsics.areEqual is null-safe equality, so whether a row is rebound depends on
            // Cocktail's own equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Cocktail oldItem, Cocktail newItem) {
            // Identity is the id alone, so two cocktails with equal ids count as one item even if
            // everything else differs.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };


    public CocktailAdapter(
            ImageLoader imageLoader,
            Function2<? super View, ? super Cocktail, Unit> onItemClick,
            Function1<? super Cocktail, Unit> onCocktailClick
    ) {
        super(DIFF_CALLBACK);
        this.imageLoader = imageLoader;
        // The casts drop the wildcard bounds so the callbacks fit the field types; with generics
        // erased they do nothing at run time.
        this.onItemClick = (Function2<View, Cocktail, Unit>) onItemClick;
        this.onCocktailClick = (Function1<Cocktail, Unit>) onCocktailClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the root's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cocktail, parent, false);
        // Tracks the id of the child view being looked up, for the error message
        int missingId = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = R.id.favorite;
            AppCompatImageView favorite = ViewBindings.findChildViewById(view, R.id.favorite);
            if (favorite != null) {
                missingId = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.included1;
                    View included = ViewBindings.findChildViewById(view, R.id.included1);
                    if (included != null) {
                        // The included view is cast straight to IngredientsCounter, so the
                        // included layout's root must be that type or this throws
                        // ClassCastException.
                        IngredientsCounter counter = (IngredientsCounter) included;
                        // The counter text is searched inside the included view, not the row root,
                        // and reported on its own because missingId would not name it.
                        AppCompatTextView counterText = ViewBindings.findChildViewById(included, R.id.text);
                        if (counterText == null) {
                            String message = "Missing required view with ID: "
                                    .concat(included.getResources().getResourceName(R.id.text));
                            throw new NullPointerException(message);
                        }
                        // The counter view fills both the binding's root slot and its counter
                        // slot.
                        CounterBinding counterBinding = new CounterBinding(counter, counter, counterText);
                        missingId = R.id.title;
                        AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // Reached only after all children were found; the row layout's top
                            // view must be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ItemCocktailBinding binding =
                                    new ItemCocktailBinding(root, container, favorite, image, counterBinding, title);
                            return new CocktailViewHolder(
                                    binding,
                                    imageLoader,
                                    onItemClick,
                                    onCocktailClick
                            );
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here with missingId still holding the id being
        // sought; for example, if image is absent, missingId was set to R.id.image just before and
        // the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
