/*
 * Adapts ListAdapter to BaseViewHolder rows. The item at a position is taken from the current
 * diffed list and passed to the holder's bind, and each recycled holder gets onRecycle. Every
 * holder a subclass creates must be a BaseViewHolder of the same item type, or the casts here
 * throw.
 */
package base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.BaseViewHolder;

/** A ListAdapter whose holders are BaseViewHolders: bound with their item, told when recycled. */
public abstract class DiffListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    protected DiffListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<T>) holder).bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder<?>) holder).onRecycle();
    }
}
