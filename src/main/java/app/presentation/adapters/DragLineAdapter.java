/*
 * Supplies one fixed row showing a drag line and reports drag starts through onDragStart. The diff
 * callback treats every pair as the same unchanged item, and the constructor submits a one-element
 * list right away. The row therefore exists as soon as the adapter is created. Each new view
 * holder gets the drag-line binding and the same onDragStart callback.
 */
package app.presentation.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import base.DiffListAdapter;
import ui.binding.ButtonContainerBinding;
import com.shaker.app.R;
import java.util.List;
import app.viewholders.AddViewHolder;

public final class DragLineAdapter extends DiffListAdapter {

    /**
     * Every old and new item match in both checks, so resubmitting a list of the same length never
     * rebinds the row.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return true;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return true;
        }
    };

    public final Function0<Unit> onDragStart;


    public DragLineAdapter(Function0<Unit> onDragStart) {
        super(DIFF_CALLBACK);
        this.onDragStart = onDragStart;
        // A single placeholder item backs the drag line
        List<Object> list = CollectionsKt.listOf(new Object());
        // Submitted during construction so the row is present before the adapter is attached; the
        // new Object carries no data and only fills a position.
        submitList(list, null);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_line, parent, false);
        View dragLine = ViewBindings.findChildViewById(view, R.id.dragLine);
        if (dragLine == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.dragLine));
            throw new NullPointerException(message);
        }
        FrameLayout root = (FrameLayout) view;
        // The drag-line view fills the binding's second slot with 0 as the third argument, while
        // NewsAdapter builds the same binding type with 1.
        ButtonContainerBinding binding = new ButtonContainerBinding(root, dragLine, 0);
        return new AddViewHolder(
                binding,
                onDragStart
        );
    }

}
