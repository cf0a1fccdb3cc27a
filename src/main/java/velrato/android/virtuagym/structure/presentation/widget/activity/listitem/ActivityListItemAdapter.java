/*
 * Feeds a RecyclerView with rows of ActivityListItemData. onCreateViewHolder inflates the row
 * layout and asks the builder for a holder, and onBindViewHolder hands the item at that position
 * to the holder's bind. markDone and markUndone notify a change with a CheckState payload, which
 * ActivityListItemAnimator turns into the done-mark animation.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

public final class ActivityListItemAdapter<Item extends ActivityListItemData>
      extends RecyclerView.Adapter {

    public List<Item> items = new ArrayList<>();
    private final ActivityListItemViewHolderBuilder holderFactory;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityListItemViewHolder viewHolder = (ActivityListItemViewHolder) holder;
        Item item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_activity_list_item, parent, false);
        return holderFactory.build(view);
    }

    public ActivityListItemAdapter(ActivityListItemViewHolderBuilder holderFactory) {
        this.holderFactory = holderFactory;
        // setHasStableIds throws once the adapter has observers; calling it here, before any
        // RecyclerView attaches, avoids that, and ids then come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Stable ids identify rows across notifyDataSetChanged, so each item's id must be unique
        // within the list.
        return items.get(position).id;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void setItems(List<Item> itemList) {
        // A null list becomes an empty one, so the count and id lookups never touch null; a
        // non-null list is kept itself, not copied.
        items = itemList == null ? new ArrayList<Item>() : itemList;
        notifyDataSetChanged();
    }

    public final void markDone(Item item) {
        notifyItemChanged(positionOf(item), ListItemChangeInfo.CheckState.MARKED_DONE);
    }

    public final void markUndone(Item item) {
        notifyItemChanged(positionOf(item), ListItemChangeInfo.CheckState.MARKED_UNDONE);
    }

    /**
     * indexOf compares with equals, which ActivityListItemData leaves as identity, so unless a
     * subclass overrides it the held instance must be passed; an item not found yields -1.
     */
    private int positionOf(Item item) {
        return items.indexOf(item);
    }
}
