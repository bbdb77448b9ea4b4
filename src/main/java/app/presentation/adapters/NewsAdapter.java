/*
 * Shows a news button row whose tap reaches onNewsClick through an OpenNewsAction that refers back
 * to this adapter. The inflated layout's root is itself the MaterialButton, so no child lookup is
 * needed. The binding uses that one button both as root and as its button view.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import base.DiffListAdapter;
import ui.binding.ButtonContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.shaker.app.R;
import java.util.Objects;
import app.viewholders.ButtonViewHolder;

public final class NewsAdapter extends DiffListAdapter {
    public final Function2<String, String, Unit> onNewsClick;

    /**
     * Still passed to the base class despite the annotation; every pair counts as the same
     * unchanged item, so list updates of equal length rebind nothing.
     */
    @Deprecated
    public static final DiffUtil.ItemCallback<NewsItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<NewsItem>() {
        @Override
        public boolean areContentsTheSame(NewsItem oldItem, NewsItem newItem) {
            return true;
        }

        @Override
        public boolean areItemsTheSame(NewsItem oldItem, NewsItem newItem) {
            return true;
        }
    };


    public NewsAdapter(Function2<? super String, ? super String, Unit> onNewsClick) {
        super(DIFF_CALLBACK);
        this.onNewsClick = (Function2<String, String, Unit>) onNewsClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_button, parent, false);
        // Checked before the cast so a null inflation result fails with the message rootView.
        Objects.requireNonNull(view, "rootView");
        MaterialButton button = (MaterialButton) view;
        ButtonContainerBinding binding = new ButtonContainerBinding(button, button, 1);
        // A new action is made for each holder, and it reads onNewsClick from the adapter only
        // when invoked.
        return new ButtonViewHolder(
                binding,
                new OpenNewsAction(this)
        );
    }
}
