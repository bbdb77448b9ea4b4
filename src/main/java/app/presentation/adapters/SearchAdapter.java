/*
 * Creates the search bar row, whose inflated root is a SearchView. The clear icon, search icon and
 * text field are found and wrapped, together with the root, in a SearchBarBinding. Each
 * SearchViewHolder gets the LiveData holding the current request and the onSearchChanged callback,
 * so the text it shows and the edits it reports both go through the constructor arguments. Items
 * are SearchItem values compared by hint.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import base.DiffListAdapter;
import ui.binding.SearchBarBinding;
import com.aldetia.shaker.presentation.base.views.SearchView;
import com.shaker.app.R;
import app.viewholders.SearchViewHolder;

public final class SearchAdapter extends DiffListAdapter {
    public final LiveData<String> currentSearchRequest;
    public final Function1<String, Unit> onSearchChanged;

    /**
     * Both checks compare whole SearchItems, so a new hint replaces the row instead of rebinding
     * it.
     */
    public static final DiffUtil.ItemCallback<SearchItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchItem>() {
        @Override
        public boolean areContentsTheSame(SearchItem oldItem, SearchItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SearchItem oldItem, SearchItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public SearchAdapter(
            LiveData<String> currentSearchRequest,
            Function1<? super String, Unit> onSearchChanged
    ) {
        super(DIFF_CALLBACK);
        this.currentSearchRequest = currentSearchRequest;
        this.onSearchChanged = (Function1<String, Unit>) onSearchChanged;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        // Tracks the id of the child view being looked up, for the error message
        int missingId = R.id.clear;
        // Lookups run in the order clear, icon, searchField, and missingId is set before each so
        // the error names the first absent view.
        AppCompatImageView clear = ViewBindings.findChildViewById(view, R.id.clear);
        if (clear != null) {
            missingId = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                missingId = R.id.searchField;
                AppCompatEditText searchField = ViewBindings.findChildViewById(view, R.id.searchField);
                if (searchField != null) {
                    // The cast needs the layout's top view to be a SearchView, which is passed to
                    // the binding twice, as root and as its last field.
                    SearchView root = (SearchView) view;
                    SearchBarBinding binding = new SearchBarBinding(root, clear, icon, searchField, root);
                    return new SearchViewHolder(
                            binding,
                            currentSearchRequest,
                            onSearchChanged
                    );
                }
            }
        }
        // Reached from any failed lookup, with missingId naming the view that was missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
