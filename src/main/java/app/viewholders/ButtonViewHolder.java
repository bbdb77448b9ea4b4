/*
 * Holds a button row that ignores its NewsItem: only the secondary button is wired, and its taps
 * go to the callback given at construction.
 */
package app.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

import app.presentation.adapters.NewsItem;
import ui.binding.ButtonContainerBinding;
import clicks.ClickDispatcher;
import ui.recycler.BaseViewHolder;

public final class ButtonViewHolder extends BaseViewHolder<NewsItem> {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    @Override // ui.recycler.BaseViewHolder
    public void bind(NewsItem newsItem) {
    }

    public ButtonViewHolder(ButtonContainerBinding buttonContainerBinding, Function0<Unit> onClick) {
        // The callback is handed to ClickDispatcher directly and not stored, so nothing else on
        // the holder can reach it later.
        super(buttonContainerBinding);
        ((MaterialButton) buttonContainerBinding.secondaryView).setOnClickListener(new ClickDispatcher(onClick, 6));
    }

    @Override // ui.recycler.BaseViewHolder
    public void onRecycle() {
    }
}
