/*
 * Collects the listeners and drag callback for an activity list row, then passes the whole builder
 * to the ActivityListItemViewHolder constructor through build. Each setter stores its value,
 * raises a matching set flag and returns the builder, so calls can be chained in any order before
 * build. The flags record that a setter was called, even when its argument was null.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.reorder.touch.HolderCallback;

public final class ActivityListItemViewHolderBuilder {
    public boolean checkboxEnabled;
    public ActivityListItemViewHolder.ThumbnailClickListener thumbnailListener;
    boolean checkedListenerSet;
    HolderCallback dragStarter;
    boolean dragStarterSet;
    ActivityListItemViewHolder.CheckedChangeListener checkedListener;
    ActivityListItemViewHolder.ItemClickListener itemClickListener;
    private boolean itemClickListenerSet;

    public final ActivityListItemViewHolderBuilder setItemClickListener(ActivityListItemViewHolder.ItemClickListener listener) {
        this.itemClickListenerSet = true;
        this.itemClickListener = listener;
        return this;
    }

    public final ActivityListItemViewHolderBuilder setCheckedListener(ActivityListItemViewHolder.CheckedChangeListener listener) {
        this.checkedListenerSet = true;
        this.checkedListener = listener;
        return this;
    }

    /**
     * Shows the selection box and reports its changes to the given listener.
     */
    public final ActivityListItemViewHolderBuilder setItemSelectListener(final ActivityListItemViewHolder.ItemSelectListener listener) {
        // Wraps the select listener as a checked-change listener. It therefore also raises
        // checkedListenerSet and replaces any listener given to setCheckedListener, so whichever
        // of the two is called last wins.
        return setCheckedListener(new ActivityListItemViewHolder.CheckedChangeListener() {
            @Override
            public void onCheckedChange(ActivityListItemData item, boolean checked) {
                listener.onActivityItemSelectionChanged(item, checked);
            }
        });
    }

    public final ActivityListItemViewHolderBuilder setDragStarter(HolderCallback callback) {
        this.dragStarterSet = true;
        this.dragStarter = callback;
        return this;
    }

    /**
     * Can be called more than once, and every holder receives this same builder instance rather
     * than a copy of its fields.
     */
    public final ActivityListItemViewHolder build(View itemView) {
        return new ActivityListItemViewHolder(itemView, this);
    }
}
