/*
 * Runnable that recomputes the tooltip's placement by calling updatePosition; the on-attached
 * callback posts it to the parent view.
 */
package app.tooltip;

public final class UpdatePositionRunnable
implements Runnable {
    public final Tooltip tooltip;

    public UpdatePositionRunnable(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public final void run() {
        this.tooltip.updatePosition();
    }
}
