/*
 * A zero-argument Kotlin lambda that calls the adapter's onNewsClick with a fixed address and an
 * empty second string, then returns Unit.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNewsAction extends Lambda implements Function0 {
    public final NewsAdapter adapter;

    // Passes the news page address to the adapter's click handler
    @Override
    public Object invoke() {
        adapter.onNewsClick.invoke("https://app.example/news", "");
        return Unit.INSTANCE;
    }

    public OpenNewsAction(NewsAdapter adapter) {
        // Arity 0 matches Function0.
        super(0);
        this.adapter = adapter;
    }
}
