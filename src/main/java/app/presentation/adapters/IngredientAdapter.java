/*
 * Creates rows for Ingredient items, identified by name and compared by full equality for
 * DiffUtil. Each row inflates the ingredient layout and finds its add button, container, image and
 * title in that order. The views are then wrapped, with the isAddable flag, image loader and two
 * click callbacks, in an IngredientViewHolder. A missing child stops the lookup and throws a
 * NullPointerException naming that view's resource.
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
import ui.binding.IngredientItemBinding;
import com.aldetia.shaker.data.models.Ingredient;
import com.shaker.app.R;
import ui.imageloading.ImageLoader;
import app.viewholders.IngredientViewHolder;

public final class IngredientAdapter extends DiffListAdapter {
    public final ImageLoader imageLoader;
    public final boolean isAddable;
    public final Function2<View, Ingredient, Unit> onAddClick;
    public final Function1<Ingredient, Unit> onIngredientClick;

    public static final DiffUtil.ItemCallback<Ingredient> DIFF_CALLBACK = new DiffUtil.ItemCallback<Ingredient>() {
        @Override
        public boolean areContentsTheSame(Ingredient oldItem, Ingredient newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Ingredient oldItem, Ingredient newItem) {
            // Ingredients are identified by name, so a rename is seen as a removal plus an
            // insertion, while changes to other fields rebind the existing row.
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }
    };


    public IngredientAdapter(
            ImageLoader imageLoader,
            boolean isAddable,
            Function2<? super View, ? super Ingredient, Unit> onAddClick,
            Function1<? super Ingredient, Unit> onIngredientClick
    ) {
        super(DIFF_CALLBACK);
        this.imageLoader = imageLoader;
        // isAddable is passed unchanged to each IngredientViewHolder; the adapter itself never
        // reads it.
        this.isAddable = isAddable;
        // The casts only drop the wildcard bounds; with erased generics they change nothing at run
        // time.
        this.onAddClick = (Function2<View, Ingredient, Unit>) onAddClick;
        this.onIngredientClick = (Function1<Ingredient, Unit>) onIngredientClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false);
        // Tracks the id of the child view being looked up, for the error message
        int missingId = R.id.addButton;
        // missingId is updated before each lookup, so the error names the first view that is
        // absent.
        AppCompatImageView addButton = ViewBindings.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            missingId = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(view, R.id.container);
            if (container != null) {
                missingId = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The item layout's top view must be a ConstraintLayout for this cast to
                        // succeed.
                        ConstraintLayout root = (ConstraintLayout) view;
                        IngredientItemBinding binding =
                                new IngredientItemBinding(root, addButton, container, image, title);
                        // onAddClick receives the tapped View along with the Ingredient, while
                        // onIngredientClick receives only the Ingredient.
                        return new IngredientViewHolder(
                                binding,
                                isAddable,
                                imageLoader,
                                onAddClick,
                                onIngredientClick
                        );
                    }
                }
            }
        }
        // Every failed lookup ends here with missingId naming the view that could not be found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
