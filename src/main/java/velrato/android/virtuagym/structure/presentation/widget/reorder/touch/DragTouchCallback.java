/*
 * ItemTouchHelper callback for long-press reordering in a RecyclerView, with swiping turned off.
 * Grids may drag in four directions and other layouts only vertically. Each move between holders
 * of the same view type is reported to DragListener.onItemMoved with adapter positions. Releasing
 * the dragged holder triggers onDragFinished. Holders must implement MovableViewHolder to get
 * start and clear hooks.
 */
package velrato.android.virtuagym.structure.presentation.widget.reorder.touch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class DragTouchCallback extends ItemTouchHelper.Callback {

    private final DragListener listener;

    public DragTouchCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // We want the user to be able to long press and just start dragging - no need for a handle.
        return true;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        // Our callback does not allow the user to swipe anything.
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The instanceof check also matches GridLayoutManager subclasses; a linear list gets only
        // UP and DOWN.
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // Swipe flags are 0, which matches isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean wasSuccessful;
        // Holders of different view types never swap: returning false tells ItemTouchHelper no
        // move happened, and the listener is not called.
        if (source.getItemViewType() != target.getItemViewType()) {
            wasSuccessful = false;
        } else {
            // The listener has to move the item in its adapter data itself; both positions are
            // read at the moment of the move.
            listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            wasSuccessful = true;
        }

        return wasSuccessful;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // No-op
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In the idle state the holder may be null, so the MovableViewHolder check runs only when
        // a drag begins.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (!(viewHolder instanceof MovableViewHolder)) {
                throw new IllegalArgumentException("viewHolder must implement MovableViewHolder");
            } else {
                ((MovableViewHolder)viewHolder).onDragStarted();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Base cleanup runs first, so the holder's onDragCleared follows the library's reset of
        // the item view.
        super.clearView(recyclerView, viewHolder);

        if (!(viewHolder instanceof MovableViewHolder)) {
            throw new IllegalArgumentException("viewHolder must implement MovableViewHolder");
        }

        // Called once per drag on release, after any number of onItemMoved calls, so it fits
        // persisting the final order.
        listener.onDragFinished();
        ((MovableViewHolder) viewHolder).onDragCleared();
    }

    public interface DragListener {
        void onItemMoved(int oldIndex, int newIndex);
        void onDragFinished();
    }
}
