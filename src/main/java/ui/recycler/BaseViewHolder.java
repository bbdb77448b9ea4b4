/*
 * RecyclerView holder built around a view binding whose root becomes the item view. Subclasses
 * fill it from a T item in bind and release their state in onRecycle.
 */
package ui.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewBinding viewBinding;

    public BaseViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public abstract void bind(T t);

    public final Context getContext() {
        return viewBinding.getRoot().getContext();
    }

    public abstract void onRecycle();
}
