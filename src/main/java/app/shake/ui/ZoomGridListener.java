/*
 * Pinch listener that switches a grid between two column counts, minSpan and minSpan + 1. A
 * qualifying pinch-in adds one column only when the grid is at minSpan, and a spread returns it to
 * minSpan. After any change, every adapter item is reported as changed so the grid rebinds its
 * cells.
 */
package app.shake.ui;

import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;

import app.presentation.adapters.CocktailAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomGridListener
extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int minSpan;
    public final ShakeFragment fragment;
    public final GridLayoutManager layoutManager;

    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Gestures whose finger span is 100 px or less, or that come 100 ms or less after the
        // previous scale event, are ignored.
        if (scaleGestureDetector.getCurrentSpan() > 100.0f && scaleGestureDetector.getTimeDelta() > 100L) {
            // Pinching in adds a column, spreading out returns to the base span count
            if (scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan() < -1.0f) {
                GridLayoutManager gridLayoutManager = this.layoutManager;
                int spanCount = gridLayoutManager.getSpanCount();
                // The grid only grows from exactly minSpan, so it never goes past minSpan + 1. For
                // example, minSpan 2 becomes 3, and further pinch-ins then return false.
                if (spanCount != this.minSpan) {
                    return false;
                }
                gridLayoutManager.setSpanCount(spanCount + 1);
            } else {
                // Span changes between -1 and 1 px count as no movement and are not handled.
                if (!(scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan() > 1.0f)) return false;
                GridLayoutManager gridLayoutManager = this.layoutManager;
                int spanCount = gridLayoutManager.getSpanCount();
                if (spanCount == this.minSpan) {
                    return false;
                }
                gridLayoutManager.setSpanCount(this.minSpan);
            }
            CocktailAdapter adapter = this.fragment.cocktailsAdapter;
            int count = adapter.getItemCount();
            adapter.notifyItemRangeChanged(0, count);
            // True marks the event as handled. After a false return, the detector keeps
            // accumulating movement from the last handled event.
            return true;
        }
        return false;
    }

    public ZoomGridListener(GridLayoutManager gridLayoutManager, int minSpan, ShakeFragment shakeFragment) {
        this.layoutManager = gridLayoutManager;
        this.minSpan = minSpan;
        this.fragment = shakeFragment;
    }
}
