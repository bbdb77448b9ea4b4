package app.shake.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Positions 0 and 1, plus position 2 when spanHeaders is set, take the full span count F; every
 * other position takes one column.
 */
public final class HeaderSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final boolean spanHeaders;
    public final GridLayoutManager layoutManager;

    @Override
    public final int getSpanSize(int n) {
        boolean bl = this.spanHeaders;
        // 0 marks a header row that takes the full width
        int n2 = 1;
        if (n == 0 || n == 1) {
            n2 = 0;
        } else if (bl && n == 2) {
            n2 = 0;
        }
        if (n2 == 0) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }

    public HeaderSpanSizeLookup(boolean bl, GridLayoutManager gridLayoutManager) {
        this.spanHeaders = bl;
        this.layoutManager = gridLayoutManager;
    }
}
