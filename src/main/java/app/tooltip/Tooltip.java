/*
 * show builds a vertical bubble of a TextView over an Arrow and adds it at alpha 0 to the root of
 * the given parent. It also registers attach listeners on the popup and the anchor, adds a
 * pre-draw listener to the anchor, and prepares a fade-in animator. updatePosition turns the
 * anchor's screen location into translations relative to that root. dismiss clears showing and
 * fades the bubble out. remove detaches it at once, and cleanup unhooks the pre-draw listener and
 * pending position updates. The showing flag gates show, dismiss and updatePosition.
 */
package app.tooltip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text bubble with an arrow, shown over the window's content next to an anchor view. It follows
 * the anchor while it moves, and goes when dismissed, when the anchor goes, or when touched if its
 * close policy says so.
 */
public final class Tooltip {
    /**
     * The fade-in, the fade-out and the SetVisibleRunnable delay all use this one duration.
     */
    private static final long FADE_DURATION = 200L;

    /**
     * START puts the bubble's left edge at the anchor point, END its right edge, and CENTER its
     * middle.
     */
    public enum Align { START, CENTER, END }

    /**
     * TOP puts the bubble's bottom at the anchor point; BOTTOM puts its top at the point plus the
     * anchor's height.
     */
    public enum Position { TOP, BOTTOM }

    /** What to show and where. */
    public static final class Builder {
        public final Context context;
        /**
         * When null, show anchors to the parent it was given.
         */
        public View anchorView;
        /**
         * A point in the anchor's own pixels; when null, updatePosition uses the anchor's top
         * centre.
         */
        public Point anchorPoint;
        public boolean showArrow;
        public String text;
        public int defStyleAttr;
        public int styleRes;
        public int horizontalOffset;
        /**
         * show ORs its argument into this, so once true a later show can't clear it.
         */
        public boolean fitToScreen;
        public ClosePolicy closePolicy = ClosePolicy.DEFAULT;
        public Align align = Align.CENTER;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** The arrow under the text, pointing at the anchor. */
    public static final class Arrow extends FrameLayout {
        public Arrow(Context context, int defStyleAttr, int styleRes) {
            super(context);
            addView(new TooltipArrowView(context, defStyleAttr, styleRes));
        }
    }

    private final Builder builder;
    private Position position = Position.TOP;
    /**
     * Built by createPopup; updatePosition reaches it only while showing.
     */
    private Arrow arrow;

    /**
     * The fade-in animator; dismiss cancels it before fading out, so the two don't both write
     * alpha.
     */
    public ValueAnimator animator;
    public View parentView;
    public View popupView;
    /**
     * Weak, so a showing tooltip doesn't keep its anchor in memory; after cleanup nulls it,
     * updatePosition returns early.
     */
    public WeakReference<View> anchorViewRef;
    public boolean showing;
    public boolean visible;
    public boolean followAnchor = true;
    /**
     * Records whether preDrawListener is registered, so that cleanup removes it only once.
     */
    public boolean preDrawListenerAdded;
    public final PreDrawListener preDrawListener = new PreDrawListener(this);
    public final UpdatePositionRunnable updatePositionRunnable = new UpdatePositionRunnable(this);
    public final int[] newLocation = new int[2];
    /**
     * offsetBy shifts this only when it is non-null.
     */
    public int[] oldLocation;

    public Function1<? super Tooltip, Unit> onHiddenLambda;
    public Function1<? super Tooltip, Unit> onDismissedLambda;
    public Function1<? super Tooltip, Unit> onClickedListener;

    /**
     * Only builder is kept; the popup is later built from the parent's context.
     */
    public Tooltip(Context context, Builder builder, Object marker) {
        this.builder = builder;
    }

    /** Shows the tooltip over the window that holds parent, on the given side of the anchor. */
    public void show(View parent, Position position, boolean fitToScreen) {
        // A second show while showing does nothing, so listeners are never registered twice.
        if (showing) {
            return;
        }
        this.position = position;
        builder.fitToScreen = builder.fitToScreen || fitToScreen;
        View anchor = builder.anchorView != null ? builder.anchorView : parent;
        anchorViewRef = new WeakReference<>(anchor);
        // The root is cast to ViewGroup below, so it must be one, as an activity's decor view is.
        parentView = parent.getRootView();
        popupView = createPopup(parent.getContext());
        popupView.setAlpha(0f);

        // The popup gets attach and detach actions, while the anchor gets only a detach action.
        AttachStateListener popupListener = new AttachStateListener();
        popupListener.attachAction = new OnAttachedLambda(this);
        popupListener.detachAction = new OnDetachedLambda(this);
        popupView.addOnAttachStateChangeListener(popupListener);
        AttachStateListener anchorListener = new AttachStateListener();
        anchorListener.detachAction = new AnchorDetachLambda(this);
        anchor.addOnAttachStateChangeListener(anchorListener);
        anchor.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        preDrawListenerAdded = true;

        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(FADE_DURATION);
        animator.addUpdateListener(animation -> popupView.setAlpha((Float) animation.getAnimatedValue()));
        // showing is set before addView, so attach callbacks fired while adding already see the
        // tooltip as showing.
        showing = true;
        ((ViewGroup) parentView).addView(popupView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupView.postDelayed(new SetVisibleRunnable(this), FADE_DURATION);
    }

    private View createPopup(Context context) {
        LinearLayout popup = new LinearLayout(context);
        popup.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context, null, builder.defStyleAttr, builder.styleRes);
        textView.setText(builder.text);
        // 8 dp rounded to pixels; at density 2.625 this gives 21, so the text has 42 px of padding
        // at the sides and 21 px above and below, and the arrow is 42 by 21 px.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        popup.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        arrow = new Arrow(context, builder.defStyleAttr, builder.styleRes);
        // GONE, so a hidden arrow takes no space in the layout.
        arrow.setVisibility(builder.showArrow ? View.VISIBLE : View.GONE);
        popup.addView(arrow, new LinearLayout.LayoutParams(padding * 2, padding));
        // Every click calls onClickedListener first and then dismisses when the close policy
        // accepts touches inside the bubble.
        popup.setOnClickListener(view -> {
            if (onClickedListener != null) {
                onClickedListener.invoke(this);
            }
            if (builder.closePolicy.isInside()) {
                dismiss();
            }
        });
        return popup;
    }

    /** Places the bubble at the anchor point: above or below it, aligned and kept on screen. */
    public void updatePosition() {
        View anchor = anchorViewRef != null ? anchorViewRef.get() : null;
        if (!showing || anchor == null || popupView == null) {
            return;
        }
        int[] anchorLocation = new int[2];
        int[] parentLocation = new int[2];
        // Subtracting the root's screen location gives the target in root coordinates, where
        // translation applies; with the anchor at (300,900), the root at (0,63), width 200, no
        // anchor point and no offset, the target is (400,837).
        anchor.getLocationOnScreen(anchorLocation);
        parentView.getLocationOnScreen(parentLocation);
        Point point = builder.anchorPoint != null ? builder.anchorPoint : new Point(anchor.getWidth() / 2, 0);
        int targetX = anchorLocation[0] - parentLocation[0] + point.x + builder.horizontalOffset;
        int targetY = anchorLocation[1] - parentLocation[1] + point.y;
        // Uses the popup's last laid-out size, which is 0 before its first layout.
        int width = popupView.getWidth();
        int height = popupView.getHeight();
        int x;
        // With width 120, CENTER gives x = 340, START 400 and END 280.
        switch (builder.align) {
            case START:
                x = targetX;
                break;
            case END:
                x = targetX - width;
                break;
            default:
                x = targetX - width / 2;
                break;
        }
        // With height 50, TOP gives y = 787; BOTTOM with anchor height 48 gives 885.
        int y = position == Position.TOP ? targetY - height : targetY + anchor.getHeight();
        if (builder.fitToScreen) {
            // If the bubble is wider than the root, x ends as 0, because the max is applied last.
            x = Math.max(0, Math.min(x, parentView.getWidth() - width));
            y = Math.max(0, Math.min(y, parentView.getHeight() - height));
        }
        popupView.setTranslationX(x);
        popupView.setTranslationY(y);
        // Keeps the arrow centred on the target even after clamping moved the bubble; target 400,
        // x 340 and arrow width 42 give 39.
        arrow.setTranslationX(targetX - x - arrow.getWidth() / 2f);
    }

    /** Moves the bubble with its anchor. */
    public void offsetBy(int dx, int dy) {
        // Adds to the current translations instead of remeasuring, and keeps oldLocation in step
        // with the moved bubble.
        if (popupView != null) {
            popupView.setTranslationX(popupView.getTranslationX() + dx);
            popupView.setTranslationY(popupView.getTranslationY() + dy);
        }
        if (oldLocation != null) {
            oldLocation[0] += dx;
            oldLocation[1] += dy;
        }
    }

    /** Fades the bubble out, then removes it. */
    public void dismiss() {
        if (!showing || popupView == null) {
            return;
        }
        // Cleared first, so updatePosition and a repeated dismiss stop at once while the bubble is
        // still fading.
        showing = false;
        if (onHiddenLambda != null) {
            onHiddenLambda.invoke(this);
        }
        if (animator != null) {
            animator.cancel();
        }
        AnimationEndListener endListener = new AnimationEndListener();
        endListener.endAction = new AnimationEndLambda(arrow, this, FADE_DURATION);
        // Starts from the current alpha, so dismissing halfway through the fade-in still takes the
        // full duration to reach 0.
        ValueAnimator fadeOut = ValueAnimator.ofFloat(popupView.getAlpha(), 0f).setDuration(FADE_DURATION);
        fadeOut.addUpdateListener(animation -> popupView.setAlpha((Float) animation.getAnimatedValue()));
        fadeOut.addListener(endListener);
        fadeOut.start();
    }

    /** Takes the bubble off the window at once. */
    public void remove() {
        // showing is cleared even if the popup was never attached; onDismissedLambda runs only
        // when the popup is actually removed from a parent, so a second remove doesn't call it.
        showing = false;
        if (popupView != null && popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
            if (onDismissedLambda != null) {
                onDismissedLambda.invoke(this);
            }
        }
    }

    /** Stops following the anchor. */
    public void cleanup() {
        visible = false;
        if (parentView != null) {
            parentView.removeCallbacks(updatePositionRunnable);
        }
        View anchor = anchorViewRef != null ? anchorViewRef.get() : null;
        if (anchor != null && preDrawListenerAdded) {
            ViewTreeObserver observer = anchor.getViewTreeObserver();
            // A dead observer can't be used to remove listeners; the flag is still cleared in that
            // case.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(preDrawListener);
            }
            preDrawListenerAdded = false;
        }
        // After this, updatePosition returns early and a repeated cleanup skips the listener
        // removal.
        anchorViewRef = null;
    }
}
