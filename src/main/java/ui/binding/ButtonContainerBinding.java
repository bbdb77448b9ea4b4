package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonContainerBinding implements ViewBinding {
    public final int variant;
    public final Object root;
    public final Object secondaryView;

    /**
     * Variant 0 requires root to be a FrameLayout, and any other value requires a MaterialButton;
     * otherwise getRoot() throws ClassCastException.
     */
    public ButtonContainerBinding(View root, View child, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondaryView = child;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (MaterialButton) this.root;
        }
    }
}
