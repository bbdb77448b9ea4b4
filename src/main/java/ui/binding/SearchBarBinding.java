/*
 * Binds a SearchView layout so callers reach its clear icon and text field directly; getRoot()
 * returns the SearchView root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldetia.shaker.presentation.base.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final SearchView root;
    public final AppCompatImageView clear;
    public final AppCompatEditText searchField;

    /**
     * actionIcon and searchView are accepted but not stored; root is the view that getRoot() returns.
     */
    public SearchBarBinding(SearchView root, AppCompatImageView icon, AppCompatImageView actionIcon, AppCompatEditText input, SearchView searchView) {
        // icon goes to clear and input to searchField. The two AppCompatImageView arguments share
        // a type, so their order matters.
        this.root = root;
        this.clear = icon;
        this.searchField = input;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
