/*
 * Lays out its children in a frame whose shape comes from IngredientsCounterOutlineProvider;
 * clipping to that outline keeps child drawing inside the shape.
 */
package com.aldetia.shaker.presentation.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import outline.IngredientsCounterOutlineProvider;

public final class IngredientsCounter extends FrameLayout {

    public IngredientsCounter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOutlineProvider(new IngredientsCounterOutlineProvider());
        setClipToOutline(true);
    }
}
