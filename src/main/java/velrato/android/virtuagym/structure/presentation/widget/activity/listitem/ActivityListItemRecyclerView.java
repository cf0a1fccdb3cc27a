/*
 * A RecyclerView that both constructors set up with a vertical LinearLayoutManager. It offers a
 * setAdapter overload typed to ActivityListItemAdapter, and lets rows be dragged once a drag
 * listener has attached an ItemTouchHelper.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.DragTouchCallback;

public class ActivityListItemRecyclerView extends RecyclerView {
    private ItemTouchHelper itemTouchHelper;

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager();
    }

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager();
    }

    private void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * This overloads rather than overrides RecyclerView.setAdapter, so a call through a
     * RecyclerView.Adapter-typed reference reaches the superclass method directly.
     */
    public void setAdapter(ActivityListItemAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setDragAndDropListener(DragTouchCallback.DragListener listener) {
        DragTouchCallback callback = new DragTouchCallback(listener);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    public final void startDrag(ViewHolder movableViewHolder) {
        // Until setDragAndDropListener has run there is no helper, and the call does nothing.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(movableViewHolder);
        }
    }
}
