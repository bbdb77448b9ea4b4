package app.presentation.adapters;

import kotlin.Unit;
import lb.k_2;

public final class OpenNewsAction extends k_2 implements kb.a_2 {
    public final NewsAdapter adapter;

    // Passes the news page address to the adapter's click handler
    @Override
    public Object a() {
        adapter.onNewsClick.j("https://app.example/news", "");
        return Unit.INSTANCE;
    }

    /**
     * Keeps the adapter rather than its handler. onNewsClick is final, so both reach the same
     * handler.
     */
    public OpenNewsAction(NewsAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
