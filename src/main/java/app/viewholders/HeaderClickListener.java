/*
 * Dispatches taps from a settings header. Action 0, set on the header root, calls onHeaderClick;
 * any other value, such as the 1 used for the language icon, calls onLangSelectorClick.
 */
package app.viewholders;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction, so one class serves both views.
     */
    public final int action;
    public final SettingsHeaderViewHolder owner;

    public HeaderClickListener(SettingsHeaderViewHolder settingsHeaderViewHolder, int action) {
        this.action = action;
        this.owner = settingsHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: the header itself, otherwise the language selector
        switch (this.action) {
            case 0: {
                this.owner.onHeaderClick.invoke();
                return;
            }
            default: {
                this.owner.onLangSelectorClick.invoke();
                return;
            }
        }
    }
}
