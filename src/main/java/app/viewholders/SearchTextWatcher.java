/*
 * Reacts to edits in the search field of one SearchViewHolder. After each change it shows the
 * clear button only for non-empty text, then passes the text as a String to the holder's
 * onSearchRequestChanged.
 */
package app.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchViewHolder holder;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        View clearButton = this.holder.binding.clear;
        clearButton.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
        this.holder.onSearchRequestChanged.invoke(String.valueOf(editable));
    }

    public SearchTextWatcher(SearchViewHolder searchViewHolder) {
        this.holder = searchViewHolder;
    }

    /**
     * Only afterTextChanged does anything; the other two callbacks are left empty.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
