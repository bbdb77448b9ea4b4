package app.shake.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Positions 0 and 1, plus position 2 when spanHeaders is set, take the full span count; every
 * other position takes one column.
 */
public final class HeaderSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final boolean spanHeaders;
    public final GridLayoutManager layoutManager;

    @Override
    public final int getSpanSize(int position) {
        // 0 marks a header row that takes the full width
        int rowKind = 1;
        if (position == 0 || position == 1) {
            rowKind = 0;
        } else if (this.spanHeaders && position == 2) {
            rowKind = 0;
        }
        if (rowKind == 0) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }

    public HeaderSpanSizeLookup(boolean spanHeaders, GridLayoutManager gridLayoutManager) {
        this.spanHeaders = spanHeaders;
        this.layoutManager = gridLayoutManager;
    }
}
