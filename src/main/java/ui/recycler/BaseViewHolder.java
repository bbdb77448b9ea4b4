package ui.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Each holder wraps one binding, and the binding's root view becomes the item view given to
 * RecyclerView.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewBinding binding2;

    public BaseViewHolder(ViewBinding binding2) {
        super(binding2.getRoot());
        this.binding2 = binding2;
    }

    public abstract void bind(T t);

    /**
     * Taken from the binding's root view.
     */
    public final Context getContext2() {
        return binding2.getRoot().getContext();
    }

    public abstract void onRecycle();
}
