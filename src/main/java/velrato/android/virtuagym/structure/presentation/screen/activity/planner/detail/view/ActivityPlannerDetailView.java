/*
 * The contract the detail fragment fulfils for its presenter: it renders an entry, exposes the
 * flow arguments, relabels the add button and finishes with a result.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

public interface ActivityPlannerDetailView {
    void showVideo(WorkoutEntry entry);
    void showMetadata(WorkoutEntry entry);

    long getActivityDefinitionId();
    DateTime getDay();
    long getPlanDefinitionLocalId();
    int getPlanDayId();
    boolean isWorkoutFlow();

    void setAddButtonText(String title);
    void finishWithResult();
}
