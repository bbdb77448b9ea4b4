/*
 * Shows the search bar. bind sets the hint and restores the field from currentSearchRequest, and
 * the attached SearchTextWatcher forwards later edits to onSearchRequestChanged. The watcher is
 * detached while bind writes the text, so restoring the stored request is not reported back as a
 * new one.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import sydelor.listeners.FragmentClickHandler;
import app.presentation.adapters.SearchItem;
import ui.binding.SearchBarBinding;
import ui.recycler.BaseViewHolder;

public final class SearchViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final SearchBarBinding binding;
    /**
     * Read only in bind; the holder does not observe it, so a new value appears only on the next
     * bind.
     */
    public final LiveData<String> currentSearchRequest;
    public final Function1<String, Unit> onSearchRequestChanged;
    /** One watcher per holder, so a rebind does not report each edit twice. */
    public final SearchTextWatcher watcher = new SearchTextWatcher(this);

    static {
        VIEW_TYPE = 0;
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(Object obj) {
        SearchItem searchItem = (SearchItem) obj;
        this.binding.searchField.setHint(searchItem.hint);
        this.binding.searchField.removeTextChangedListener(this.watcher);
        // A null LiveData value leaves the field empty, since TextView stores null as empty text.
        this.binding.searchField.setText(this.currentSearchRequest.getValue(), TextView.BufferType.EDITABLE);
        this.binding.searchField.addTextChangedListener(this.watcher);
        // Set by hand because the watcher, which normally updates the clear button, was detached
        // during setText.
        View clearButton = this.binding.clear;
        CharSequence text = this.binding.searchField.getText();
        clearButton.setVisibility(!(text == null || text.length() == 0) ? View.VISIBLE : View.GONE);
    }

    public SearchViewHolder(SearchBarBinding searchBarBinding, LiveData<String> currentSearchRequest, Function1<? super String, Unit> onSearchRequestChanged) {
        super(searchBarBinding);
        this.binding = searchBarBinding;
        this.currentSearchRequest = currentSearchRequest;
        this.onSearchRequestChanged = (Function1<String, Unit>) onSearchRequestChanged;
        searchBarBinding.clear.setOnClickListener(new FragmentClickHandler(this, 6));
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
    }
}
