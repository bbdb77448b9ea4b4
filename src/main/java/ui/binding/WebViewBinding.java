/*
 * Binds one of two screen layouts under one type: variant 0 wraps a WebView inside a FrameLayout,
 * and variant 1 wraps a RecyclerView inside a ConstraintLayout along with two nested bindings.
 * Most fields are typed Object because the same field holds different classes per variant, so
 * callers check variant before casting; getRoot() casts root to match.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final int variant;
    public final Object root;
    public final Object contentView;
    public final Object controlView;
    /**
     * In variant 1, container is a RecyclerContainerBinding and statusView is a ShimmerBinding,
     * which are bindings rather than views, so their own getRoot() gives the view. In variant 0
     * they are a LinearLayout and a MaterialButton.
     */
    public final Object container;
    public final Object actionView;
    public final Object frame;
    public final AppCompatTextView title;
    public final Object statusView;

    public WebViewBinding(FrameLayout root, WebView contentView, ImageButton controlView, LinearLayout container, FrameLayout actionView, FrameLayout frame, AppCompatTextView title, MaterialButton statusView) {
        this.variant = 0;
        this.root = root;
        this.contentView = contentView;
        this.controlView = controlView;
        this.container = container;
        this.actionView = actionView;
        this.frame = frame;
        this.title = title;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Builds variant 1; controlView is a plain View here but an ImageButton in variant 0.
     */
    public WebViewBinding(ConstraintLayout root, FloatingActionButton actionView, CoordinatorLayout frame, RecyclerView contentView, AppCompatTextView title, View controlView, RecyclerContainerBinding container, ShimmerBinding statusView) {
        this.variant = 1;
        this.root = root;
        this.actionView = actionView;
        this.frame = frame;
        this.contentView = contentView;
        this.title = title;
        this.controlView = controlView;
        this.container = container;
        this.statusView = statusView;
    }
}
