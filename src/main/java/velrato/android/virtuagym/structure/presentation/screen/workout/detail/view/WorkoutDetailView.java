package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.ListItem;

import java.util.List;

/**
 * Contract the presenter uses to drive the workout detail screen. updateItemDuration changes
 * nothing on an empty list and expects the first item to be the header. getSelectedDate falls back
 * to the current time when no date was passed, and getPlanDefinitionLocalId falls back to 0. Menu
 * options, once shown, are not hidden again by this view.
 */
public interface WorkoutDetailView {

    /**
     * Updates the duration shown in the header of the list
     *
     * @param duration Duration of the workout
     */
    void updateItemDuration(int duration);

    /**
     * Loads the cover image in the toolbar
     *
     * @param imageId The cover image to load
     */
    void loadCoverImage(String imageId);

    /**
     * set title in toolbar
     */
    void setToolbarTitle(String title);

    /**
     * Set the color of the statusbar
     */
    void setStatusBarColor2(int color);

    /**
     * Set the content scrim color
     */
    void setContentScrimColor(int color);

    /**
     * Sets the list of activities for this workout
     *
     * @param activities A list of activity list items
     */
    void setActivities(List<ListItem> activities);

    /**
     * Show option in the options menu to edit this workout
     */
    void showEditOption();

    /**
     * Show option in the options menu to copy this workout
     */
    void showCopyOption();

    /**
     * Show option in the options menu to delete this workout
     */
    void showDeleteOption();

    /**
     * Get the local id of the workout currently shown
     *
     * @return ID of the displayed workout
     */
    long getPlanDefinitionLocalId();

    /**
     * Get the date currently selected for viewing this workout
     *
     * @return The currently selected date
     */
    DateTime getSelectedDate();

    /**
     * Asks the user to confirm deleting this workout
     */
    void showDeleteConfirmation();

    /**
     * Opens the Fab Menu
     */
    void openFabMenu();

    /**
     * Shows a message that this plan is only available as a custom plan
     */
    void showCustomPlanUnavailable();

    /**
     * Shows the workout dialog to schedule a plan
     */
    void showWorkoutDialog(final String planName, final int planDefinitionId);

    /**
     * Closes the Fab Menu
     */
    void closeFabMenu();
}
