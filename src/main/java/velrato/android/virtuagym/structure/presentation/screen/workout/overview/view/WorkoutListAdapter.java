/*
 * Binds a list of WorkoutItem values into RecyclerView rows. onCreateViewHolder inflates a row and
 * hands it the listener, and onBindViewHolder fills the item at that position: thumbnail, title, a
 * rounded duration line, equipment text and a locked look for pro items. The row count comes
 * straight from the workouts list, which starts empty, so no rows show until a caller assigns
 * data. The text, formatting and image helpers are all reached through fields of the view holder
 * rather than the adapter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkoutListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until a caller assigns a list.
     */
    List<WorkoutItem> workouts = Collections.emptyList();

    /**
     * Read only in onCreateViewHolder, so each holder keeps whichever listener was set when that
     * holder was created.
     */
    WorkoutClickListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_holder_workout_list_item, viewGroup, false);
        return new WorkoutListAdapterViewHolder(itemView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WorkoutListAdapterViewHolder holder = (WorkoutListAdapterViewHolder) viewHolder;
        WorkoutItem workout = workouts.get(i);
        // Rebound on every bind because a recycled holder moves between positions; the new
        // listener captures the workout for this position.
        holder.itemView.setOnClickListener(new WorkoutListAdapterViewHolder.WorkoutClickListener(holder, workout));

        String thumbUrl = "https://static.workout-app.example/thumb/plan/thumb/hd/" + workout.thumbId;
        // The default plan thumbnail is both the placeholder and the error image, so the slot is
        // filled while loading and after a failed load.
        holder.dialogs.load(thumbUrl)
                .placeholder(R.drawable.img_workoutplan_default_thumb)
                .error(R.drawable.img_workoutplan_default_thumb)
                .into(holder.mThumb);
        holder.mTitle.setText(workout.name);

        long durationInSeconds = workout.durationInSeconds;
        long workoutsPerWeek = workout.workoutsPerWeek;
        Duration duration = new Duration(durationInSeconds, TimeUnit.SECONDS);
        // Worked example: 17 minutes gives roundedDown 15 and roundUp 5, so 20 is shown; 20 stays
        // 20; 15 or less is formatted unchanged.
        int minutes = duration.minutes;
        // Durations above 15 minutes are rounded up to a multiple of 5 minutes
        if (minutes > 15) {
            int roundedDown = minutes - minutes % 5;
            int roundUp = minutes % 5 == 0 ? 0 : 5;
            duration = new Duration(roundedDown + roundUp, TimeUnit.MINUTES);
        }
        String formattedDuration = holder.progressTracker.formatDuration(duration, TimeUnit.MINUTES);
        // With more than one workout per week the duration is followed by a space, the
        // "distributed over" string, a space and the per-week string for that count; 0 or 1 shows
        // only the duration.
        String durationText = workoutsPerWeek > 1L
                ? formattedDuration + String.format(" %s %s", holder.presenter.getString2(R.string.workout_duration_distributed_over),
                holder.presenter.getFormattedString(R.string.workouts_per_week, workoutsPerWeek)) : formattedDuration;
        holder.mDuration.setText(durationText);

        // TextUtils.isEmpty treats null like an empty string, so both fall back to the "no
        // equipment" text.
        String equipment = !TextUtils.isEmpty(workout.equipment) ? workout.equipment : holder.presenter.getString2(R.string.workouts_no_equipment);
        holder.mEquipment.setText(equipment);

        // Both branches set the icon and the filter explicitly because a recycled holder may still
        // show the previous item's state.
        if (workout.isPro && !holder.model.isPro()) {
            holder.mProIcon.setVisibility(View.VISIBLE);
            holder.mThumb.setColorFilter(holder.greyFilter);
        } else {
            holder.mProIcon.setVisibility(View.GONE);
            holder.mThumb.setColorFilter(null);
        }
    }

    @Override
    public final int getItemCount() {
        return workouts.size();
    }

    /**
     * Receives the workout of the row that was tapped.
     */
    interface WorkoutClickListener {
        void onWorkoutClicked(WorkoutItem workout);
    }
}
