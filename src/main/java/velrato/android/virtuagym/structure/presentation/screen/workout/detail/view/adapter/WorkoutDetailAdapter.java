/*
 * Feeds the workout detail RecyclerView from a flat list of ListItem rows of three kinds: a
 * workout header, day dividers and activity entries. getItemViewType turns each item into its
 * type's viewType integer, and onCreateViewHolder picks a layout and holder class from that
 * integer. onBindViewHolder then switches on the item's type, casts the holder and fills its
 * views. Callers fill the public items list directly, and nothing in this adapter notifies
 * RecyclerView of changes.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.DayHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.HeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutDetailAdapter extends RecyclerView.Adapter {

    /**
     * Read live by getItemCount, getItemViewType and onBindViewHolder, so whoever edits or
     * replaces it must notify the adapter afterwards.
     */
    public List<ListItem> items = new ArrayList<>();
    /**
     * Handed to the builder of every activity row in onCreateViewHolder; header and day rows don't
     * use it.
     */
    private ActivityListItemViewHolder.ItemClickListener listItemListener;

    public WorkoutDetailAdapter(ActivityListItemViewHolder.ItemClickListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkoutDetailItemViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // These integers must match the viewType values of the ListItem types: 0 must belong to
        // HEADER and 1 to DAY_HEADER. onBindViewHolder casts the holder by item type, so a
        // mismatch throws ClassCastException.
        switch (viewType) {
            case 0:
                // Passing false for attachToRoot lets RecyclerView attach the row itself, while
                // the parent still supplies the layout params.
                itemView = inflater.inflate(R.layout.activity_workout_detail_list_header, parent, false);
                viewHolder = new WorkoutDetailHeaderItemViewHolder(itemView);
                break;

            case 1:
                itemView = inflater.inflate(R.layout.widget_divider_section, parent, false);
                viewHolder = new WorkoutDetailDayHeaderItemViewHolder(itemView);
                break;

            // Any other value, ACTIVITY's included, gets an activity row.
            default:
                itemView = inflater.inflate(R.layout.view_holder_activity_list_item, parent, false);
                // Each created holder gets its own builder, and every builder carries the same
                // shared click listener.
                ActivityListItemViewHolderBuilder listItemBuilder = new ActivityListItemViewHolderBuilder()
                        .setItemClickListener(listItemListener);
                viewHolder = new WorkoutDetailActivityItemViewHolder(itemView, listItemBuilder);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder made in onCreateViewHolder extends WorkoutDetailItemViewHolder, so this
        // cast holds for them.
        WorkoutDetailItemViewHolder holder = (WorkoutDetailItemViewHolder) viewHolder;
        ListItem item = items.get(position);

        switch (item.getType()) {
            case HEADER:
                WorkoutDetailHeaderItemViewHolder headerHolder = (WorkoutDetailHeaderItemViewHolder) holder;
                HeaderItem headerItem = (HeaderItem) item;

                // The level supplies both a string resource for the text and a drawable resource
                // for the icon.
                headerHolder.mLevelView.setText(headerItem.level.nameRes);
                headerHolder.mLevelIconView.setImageResource(headerItem.level.iconRes);
                headerHolder.mEquipmentView.setText(headerItem.equipment);
                headerHolder.mDurationView.setText(headerItem.title);

                String description = headerItem.subtitle;
                // TextUtils.isEmpty treats null and "" alike and hides the whole container, not
                // just the text: subtitle "" gives GONE, while "Warm up first" gives VISIBLE.
                headerHolder.mDescriptionViewContainer.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                headerHolder.mDescriptionView.setText(description);

                headerHolder.mBackgroundView.setBackgroundColor(headerItem.color);
                break;

            case DAY_HEADER:
                WorkoutDetailDayHeaderItemViewHolder dayHolder = (WorkoutDetailDayHeaderItemViewHolder) holder;
                DayHeaderItem dayHeaderItem = (DayHeaderItem) item;
                // The row view's Context is used for the string lookup, since the adapter keeps no
                // Context of its own.
                Context context = dayHolder.itemView.getContext();
                // dayIndex is passed as the format argument of the workoutdetails_day string
                // resource.
                final String day = context.getString(R.string.workoutdetails_day, dayHeaderItem.dayIndex);
                dayHolder.mTextView.setText(day);
                break;

            // Only these three types are bound; any other type leaves the holder as it is.
            case ACTIVITY:
                WorkoutDetailActivityItemViewHolder activityHolder = (WorkoutDetailActivityItemViewHolder) holder;
                ActivityListItem activityItem = (ActivityListItem) item;
                activityHolder.listItemView.bind(activityItem);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within items; List.get throws IndexOutOfBoundsException past its
        // end.
        ListItem listItem = items.get(position);
        return listItem.getType().viewType;
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks only for positions 0 to size minus one, so an empty list shows no
        // rows.
        return items.size();
    }
}
