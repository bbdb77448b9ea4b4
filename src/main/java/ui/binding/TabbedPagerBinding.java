/*
 * Gives direct access to the views of a tabbed screen: three floating action buttons, three text
 * views, an image, a scroll view, a spacer, the pager and its tabs. Only the constructor writes
 * the fields, and all of them are final.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldetia.shaker.presentation.base.views.ScalableTabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout built around a ViewPager2 and a ScalableTabLayout; getRoot() returns the
 * ConstraintLayout root.
 */
public final class TabbedPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final FloatingActionButton secondaryFab;
    public final ImageView image;
    public final AppCompatTextView title;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitle;
    public final FloatingActionButton tertiaryFab;
    public final ViewPager2 viewPager;
    public final ScalableTabLayout tabLayout;
    public final AppCompatTextView caption;
    public final Space space;

    /**
     * Stores twelve of the fourteen arguments, dropping coordinatorLayout and contentLayout. Three
     * FloatingActionButton arguments (fab, secondaryFab, tertiaryFab) and three AppCompatTextView
     * ones (title, subtitle, caption) share types, so a swapped order still compiles but binds the
     * wrong views; title sits between fab and secondaryFab.
     */
    public TabbedPagerBinding(ConstraintLayout root, CoordinatorLayout coordinatorLayout, ImageView image, ConstraintLayout contentLayout, FloatingActionButton fab, AppCompatTextView title, FloatingActionButton secondaryFab, FloatingActionButton tertiaryFab, ViewPager2 viewPager, NestedScrollView scrollView, Space space, ScalableTabLayout tabLayout, AppCompatTextView subtitle, AppCompatTextView caption) {
        this.root = root;
        this.image = image;
        this.fab = fab;
        this.title = title;
        this.secondaryFab = secondaryFab;
        this.tertiaryFab = tertiaryFab;
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.space = space;
        this.tabLayout = tabLayout;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
