package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldetia.shaker.presentation.base.views.SearchView;

import s1.a_2;

public final class SearchBarBinding implements a_2 {
    public final SearchView root;
    public final AppCompatImageView icon;
    public final AppCompatEditText input;

    /**
     * actionIcon and searchView are accepted but not stored; root is the view that b() returns.
     */
    public SearchBarBinding(SearchView root, AppCompatImageView icon, AppCompatImageView actionIcon, AppCompatEditText input, SearchView searchView) {
        this.root = root;
        this.icon = icon;
        this.input = input;
    }

    @Override
    public View b() {
        return this.root;
    }
}
