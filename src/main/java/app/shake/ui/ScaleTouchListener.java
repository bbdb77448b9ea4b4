/*
 * Touch listener that passes every touch event on a view to a ScaleGestureDetector, so the
 * detector can track pinch gestures.
 */
package app.shake.ui;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTouchListener
implements View.OnTouchListener {
    public final ScaleGestureDetector scaleGestureDetector;

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.scaleGestureDetector;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$mScaleGestureDetector");
        scaleGestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it after the detector has seen it.
        return false;
    }

    public ScaleTouchListener(ScaleGestureDetector scaleGestureDetector) {
        this.scaleGestureDetector = scaleGestureDetector;
    }
}
