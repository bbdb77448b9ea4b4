package app.shake.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Positions 0, 1 and 2 always take the full span count; every later position takes one column.
 */
public final class GridSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;

    @Override
    public final int getSpanSize(int position) {
        // 0 marks a header row that takes the full width
        int rowKind = 1;
        if (position == 0 || position == 1) {
            rowKind = 0;
        } else if (position == 2) {
            rowKind = 0;
        }
        if (rowKind == 0) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }

    public GridSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }
}
