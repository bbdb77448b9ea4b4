package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldetia.shaker.presentation.base.views.SearchView;

import s1.a_2;

public final class SearchBarBinding implements a_2 {
    public final SearchView root;
    public final AppCompatImageView clear;
    public final AppCompatEditText searchField;

    /**
     * actionIcon and searchView are accepted but not stored; root is the view that b() returns.
     */
    public SearchBarBinding(SearchView root, AppCompatImageView icon, AppCompatImageView actionIcon, AppCompatEditText input, SearchView searchView) {
        this.root = root;
        this.clear = icon;
        this.searchField = input;
    }

    @Override
    public View b() {
        return this.root;
    }
}
