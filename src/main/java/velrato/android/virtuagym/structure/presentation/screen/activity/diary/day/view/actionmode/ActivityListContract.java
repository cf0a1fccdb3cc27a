package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode;

import android.support.v7.view.ActionMode;

/**
 * State of the diary's selection action mode, shared by ActivityListAdapter (which owns the action
 * mode) and the presenter (which flips selecting on each checkbox tap).
 */
public final class ActivityListContract {

    /**
     * What the action mode's buttons call. ActivityListPresenter is the implementation.
     */
    public interface Presenter {
        void onResume();

        void onPause();

        /** Marks the selected activities done. */
        void showCompletedActivities();

        /** Marks the selected activities not done. */
        void showPendingActivities();

        void syncActivities();

        void onCopyClicked();

        void onMoveClicked();

        /** Deletes the selected activities. */
        void onDeleteClicked();

        void onActionModeFinished();
    }

    /**
     * True while the user is adding items to the selection.
     */
    public boolean selecting;

    ActionMode actionMode;

    /**
     * Redraws the open action mode (title and buttons) for the current state; without one this
     * does nothing.
     */
    public void update() {
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }
}
