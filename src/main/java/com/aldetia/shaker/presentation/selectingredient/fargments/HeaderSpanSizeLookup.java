package com.aldetia.shaker.presentation.selectingredient.fargments;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assumes positions 0 and 1 are the title and search rows. Example: with count 3, ingredients sit
 * three per row from position 2.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager manager;

    // The first two items (title and search field) take the full row width
    @Override
    public int getSpanSize(int index) {
        int count = manager.getSpanCount();
        return index == 0 || index == 1 ? count : 1;
    }

    public HeaderSpanSizeLookup(GridLayoutManager manager) {
        super();
        this.manager = manager;
    }
}
