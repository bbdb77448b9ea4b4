/*
 * Holds a button row whose whole root reacts to taps; bind and onRecycle do nothing, so the row
 * looks the same for every item it is given.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.widget.FrameLayout;

import ui.binding.ButtonContainerBinding;
import clicks.ClickDispatcher;
import ui.recycler.BaseViewHolder;

public final class AddViewHolder extends BaseViewHolder<Object> {
    public static final int VIEW_TYPE;
    /**
     * Kept on the holder because the root listener is given the holder itself rather than this
     * callback.
     */
    public final Function0<Unit> onClick;

    static {
        VIEW_TYPE = 0;
    }

    public AddViewHolder(ButtonContainerBinding buttonContainerBinding, Function0<Unit> onClick) {
        super(buttonContainerBinding);
        this.onClick = onClick;
        ((FrameLayout) buttonContainerBinding.root).setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(Object obj) {
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
    }
}
