/*
 * Gives page code a set of calls in place of the fragment itself: reading the entry id and the
 * selected date, showing a loaded entry's video and metadata, toggling progress, and opening the
 * add-workout dialog for a plan.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

/**
 * View responsible for showing the Workout Page.
 */
public interface WorkoutDetailPageView {

	long getActivityLocalId();

	void showVideo(WorkoutEntry activity);

	void showMetadata(WorkoutEntry activity);

	void showProgress();

	void hideProgress();

	DateTime getSelectedDate();

	void showAddWorkoutDialog(PlanDefinition workout, DateTime selectedDate);
}
