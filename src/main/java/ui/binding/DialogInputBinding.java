/*
 * Holds direct references to the views of one input screen: two edit fields, a floating action
 * button, an image, a scroll view and a button. The constructor keeps seven of its nine arguments
 * and drops coordinatorLayout and contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single layout; getRoot() returns the root ConstraintLayout.
 */
public final class DialogInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText input;
    public final FloatingActionButton fab;
    public final ImageView image;
    public final NestedScrollView scrollView;
    public final AppCompatEditText secondaryInput;
    public final MaterialButton button;

    /**
     * Argument order differs from field order: button comes before secondaryInput. Because input
     * and secondaryInput share a type, swapping them still compiles but binds the wrong fields.
     */
    public DialogInputBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, AppCompatEditText input, FloatingActionButton fab, ImageView image, NestedScrollView scrollView, MaterialButton button, AppCompatEditText secondaryInput) {
        this.root = root;
        this.input = input;
        this.fab = fab;
        this.image = image;
        this.scrollView = scrollView;
        this.button = button;
        this.secondaryInput = secondaryInput;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
