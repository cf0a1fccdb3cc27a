/*
 * Holder for the workout header row. Butter Knife binds the annotated fields in the constructor,
 * and the adapter writes level, equipment, title, subtitle and color into them.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.HeaderItem;

class WorkoutDetailHeaderItemViewHolder extends WorkoutDetailItemViewHolder<HeaderItem> {
    @InjectView(R.id.workout_background)
    View mBackgroundView;
    @InjectView(R.id.workout_level_icon)
    ImageView mLevelIconView;
    @InjectView(R.id.workout_level)
    TextView mLevelView;
    @InjectView(R.id.workout_equipment)
    TextView mEquipmentView;
    @InjectView(R.id.workout_duration)
    TextView mDurationView;
    /**
     * Kept apart from mDescriptionView so the adapter can hide the whole description block when
     * the subtitle is empty.
     */
    @InjectView(R.id.workout_description_container)
    View mDescriptionViewContainer;
    @InjectView(R.id.workout_description)
    TextView mDescriptionView;

    WorkoutDetailHeaderItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
