/*
 * Lists what the detail page presenter needs from its page: the activity id, the read-only and
 * weights-editable flags, two calls to show a WorkoutEntry, and enable/disable pairs for cardio
 * and strength clicks.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

/**
 * The view that displays the activity metadata and video.
 */
public interface ActivityDetailPageView {

    long getActivityId();

    void playActivity(WorkoutEntry workoutEntry);

    void bindActivity(WorkoutEntry workoutEntry);

    boolean isReadOnly();

    boolean isWeightsEditable();

    void enableCardioClicks();

    void disableCardioClicks();

    void enableStrengthClicks();

    void disableStrengthClicks();
}
