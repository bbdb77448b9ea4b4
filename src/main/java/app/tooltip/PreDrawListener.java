/*
 * Pre-draw hook that keeps a showing tooltip aligned with its anchor view. Before each frame, it
 * reads the anchor's screen position, keeps the first position it sees as a baseline, and shifts
 * the tooltip by any difference from that baseline. If the anchor's tree observer is no longer
 * alive, it removes this listener instead, provided the tooltip recorded that the listener was
 * added. It always returns true, so no frame is cancelled.
 */
package app.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreDrawListener
implements ViewTreeObserver.OnPreDrawListener {
    public final Tooltip tooltip;

    public PreDrawListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final boolean onPreDraw() {
        Tooltip tooltip = this.tooltip;
        // Nothing happens unless the tooltip is showing and its weak anchor reference still holds
        // a view.
        if (tooltip.showing) {
            WeakReference<View> reference = tooltip.anchorViewRef;
            if ((reference != null ? reference.get() : null) != null) {
                WeakReference<View> reference1 = this.tooltip.anchorViewRef;
                View view;
                if (reference1 != null) {
                    view = reference1.get();
                } else {
                    view = null;
                }
                if (view == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                Intrinsics.checkExpressionValueIsNotNull(viewTreeObserver, "view.viewTreeObserver");
                // A dead observer cannot be used further, so removal goes through the observer the
                // view returns now.
                if (!viewTreeObserver.isAlive()) {
                    Tooltip current = this.tooltip;
                    if (current.preDrawListenerAdded) {
                        ViewTreeObserver viewTreeObserver1 = view.getViewTreeObserver();
                        if (viewTreeObserver1 != null) {
                            viewTreeObserver1.removeOnPreDrawListener(current.preDrawListener);
                        }
                    }
                } else {
                    Tooltip current = this.tooltip;
                    // Following only happens when it is enabled and the popup view exists.
                    if (current.followAnchor && current.popupView != null) {
                        // Move the tooltip by the distance the anchor moved since it was first seen
                        view.getLocationOnScreen(current.newLocation);
                        Tooltip moved = this.tooltip;
                        // The first position seen is copied into its own array and kept as the
                        // baseline, because newLocation is overwritten on every frame.
                        if (moved.oldLocation == null) {
                            int[] location = new int[2];
                            int[] newLocation = moved.newLocation;
                            location[0] = newLocation[0];
                            location[1] = newLocation[1];
                            moved.oldLocation = location;
                        }
                        int[] oldLocation = moved.oldLocation;
                        if (oldLocation == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        int x = oldLocation[0];
                        int[] newLocation = moved.newLocation;
                        // offsetBy is skipped when both coordinates match; otherwise it gets the
                        // difference from the baseline. For example, a baseline of (100, 400) with
                        // the anchor now at (100, 360) gives offsetBy(0, -40).
                        if (x != newLocation[0] || oldLocation[1] != newLocation[1]) {
                            moved.offsetBy(newLocation[0] - oldLocation[0], newLocation[1] - oldLocation[1]);
                        }
                    }
                }
            }
        }
        return true;
    }
}
