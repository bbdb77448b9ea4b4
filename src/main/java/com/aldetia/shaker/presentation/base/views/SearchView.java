/*
 * Lays out its children in a constraint layout whose shape comes from SearchViewOutlineProvider;
 * clipping to that outline keeps child drawing inside the shape.
 */
package com.aldetia.shaker.presentation.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import outline.SearchViewOutlineProvider;

public final class SearchView extends ConstraintLayout {

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOutlineProvider(new SearchViewOutlineProvider());
        setClipToOutline(true);
    }
}
