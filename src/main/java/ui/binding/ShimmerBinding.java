package ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns root, while shimmer is kept in its own field for direct use.
 */
public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmerViewContainer;

    public ShimmerBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer) {
        this.root = root;
        this.shimmerViewContainer = shimmer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
