/*
 * Row holder for an activity entry in the workout detail list. All view lookup and binding go to
 * an ActivityListItemViewHolder, which the adapter's builder creates over this same row view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;

final class WorkoutDetailActivityItemViewHolder extends WorkoutDetailItemViewHolder<ActivityListItem> {

    final ActivityListItemViewHolder listItemView;

    WorkoutDetailActivityItemViewHolder(View itemView, ActivityListItemViewHolderBuilder listItemBuilder) {
        super(itemView);
        // The adapter later calls bind on this delegate with the ActivityListItem at the row's
        // position.
        listItemView = listItemBuilder.build(itemView);
    }
}
