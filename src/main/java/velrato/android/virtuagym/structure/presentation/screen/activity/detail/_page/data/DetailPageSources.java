/*
 * Holds the workout loader and the activity instance store in two public fields, which injection
 * sets after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

public class DetailPageSources {

    public WorkoutDataLoader workoutDataLoader;
    public ActivityInstanceStore activityInstanceStore;
}
