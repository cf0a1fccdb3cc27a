/*
 * Lists what a player page offers. It reports the local and definition ids it was opened with,
 * hands a loaded WorkoutEntry to its video and metadata widgets, switches keep-screen-on and shows
 * a pause dialog. Through TooltipProvider it also supplies tooltips.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager.TooltipProvider;

public interface ActivityPlayerPageView extends TooltipProvider {

    /**
     * These are the argument bundle keys; the fragment reads both with -1 as the default.
     */
    String EXTRA_ACTIVITY_DATA_LOCAL_ID = "extra_activity_local_id";
    String EXTRA_ACTIVITY_DEFINITION_REMOTE_ID = "extra_activity_definition_remote_id";

    long getActivityLocalId();

    long getActivityDefinitionRemoteId();

    void loadActivity(WorkoutEntry plannedActivity);

    void showVideo(WorkoutEntry plannedActivity);

    void enableMetadata();

    void showMetadata(WorkoutEntry plannedActivity);

    void enableKeepScreenOn();

    void disableKeepScreenOn();

    void showPauseDialog(int seconds, String currentName, String nextName, String nextIconUrl, WorkoutPauseDialog.SkipListener skipListener);
}
