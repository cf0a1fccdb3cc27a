/*
 * Holds one workout row of a RecyclerView. Its constructor binds the row's views, fills its
 * injected services from the view's component, and builds a grey color filter. Row taps reach the
 * adapter's click callback through the nested click listener, which pairs this holder with one
 * WorkoutItem and passes that item on each click.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.c.EmptyValue;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import javax.inject.Inject;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;

public class WorkoutListAdapterViewHolder extends RecyclerView.ViewHolder {

    @Inject
    ResourceProvider presenter;
    @Inject
    DurationFormatter progressTracker;
    @Inject
    ImageLoader dialogs;
    @Inject
    UserProfile2 model;
    @Inject
    EmptyValue navigator;

    @InjectView(R.id.workoutplan_img)
    ImageView mThumb;
    @InjectView(R.id.workoutplan_title)
    TextView mTitle;
    @InjectView(R.id.workoutplan_duration)
    TextView mDuration;
    @InjectView(R.id.workoutplan_equipment)
    TextView mEquipment;
    @InjectView(R.id.workoutplan_pro)
    View mProIcon;

    /**
     * The callback given by the adapter; each nested click listener reads it through its holder
     * when a tap happens.
     */
    final WorkoutListAdapter.WorkoutClickListener listener;
    final ColorMatrixColorFilter greyFilter;

    public WorkoutListAdapterViewHolder(View v, final WorkoutListAdapter.WorkoutClickListener listener) {
        super(v);

        // Do dagger injection
        this.listener = listener;
        // View binding runs first so the row fields are set; the component is then taken from the
        // row view itself and fills the @Inject fields.
        ButterKnife.inject(this, v);
        ComponentProvider.getViewComponent(v).inject(this);

        // Construct a grayscale color filter
        final float[] ADD_MATRIX = new float[] {
                1, 0, 0, 0, 10,
                0, 1, 0, 0, 10,
                0, 0, 1, 0, 10,
                0, 0, 0, 1, 0
        };
        // Identity on every channel plus an offset of 10 to red, green and blue on the 0–255
        // scale; alpha is left unchanged.
        final ColorMatrix addMatrix = new ColorMatrix(ADD_MATRIX);

        final ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(0);
        // postConcat runs the add step after desaturation, so a pure red pixel (255, 0, 0) becomes
        // about 54 grey and then 64; channels already near 255 clip at 255.
        saturationMatrix.postConcat(addMatrix);
        greyFilter = new ColorMatrixColorFilter(saturationMatrix);
    }

    /**
     * Keeps the holder and one item; onClick passes that item to the holder's listener at the
     * moment of the tap.
     */
    static final class WorkoutClickListener implements View.OnClickListener {

        final WorkoutListAdapterViewHolder holder;
        final WorkoutItem workout;

        WorkoutClickListener(WorkoutListAdapterViewHolder holder, WorkoutItem workout) {
            this.holder = holder;
            this.workout = workout;
        }

        @Override
        public final void onClick(View v) {
            holder.listener.onWorkoutClicked(workout);
        }
    }
}
