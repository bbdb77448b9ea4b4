package app.shake.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Positions 0, 1 and 2 always take the full span count F; every later position takes one column.
 */
public final class GridSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;

    @Override
    public final int getSpanSize(int n) {
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // 0 marks a header row that takes the full width
        int n2 = 1;
        // n2 still holds 1 here, so this tests position 1.
        if (n == 0 || n == n2) {
            n2 = 0;
        } else if (n == 2) {
            n2 = 0;
        }
        if (n2 == 0) {
            return gridLayoutManager.getSpanCount();
        }
        return 1;
    }

    public GridSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }
}
