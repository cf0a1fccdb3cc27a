/*
 * Common base of the three workout detail row holders; the Item type parameter marks which
 * ListItem kind a holder shows and adds no members.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ListItem;

abstract class WorkoutDetailItemViewHolder<Item extends ListItem> extends RecyclerView.ViewHolder {
    WorkoutDetailItemViewHolder(View itemView) {
        super(itemView);
    }
}
