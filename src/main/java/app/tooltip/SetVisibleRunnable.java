/*
 * Runnable that only sets the tooltip's visible flag to true.
 */
package app.tooltip;

public final class SetVisibleRunnable
implements Runnable {
    public final Tooltip tooltip;

    public final void run() {
        this.tooltip.visible = true;
    }

    public SetVisibleRunnable(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
}
