/*
 * Holder for a day divider row. Its constructor has Butter Knife fill mTextView from the inflated
 * widget_divider_section row, and the adapter writes the day label into it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.support.design.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.DayHeaderItem;

class WorkoutDetailDayHeaderItemViewHolder extends WorkoutDetailItemViewHolder<DayHeaderItem> {
    @InjectView(R.id.text)
    TextView mTextView;

    WorkoutDetailDayHeaderItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
