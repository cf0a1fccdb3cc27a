/*
 * Runs the support action mode that opens while activities in a day of the diary are selected.
 * startActionMode keeps the day's items and the presenter, then opens the mode with this class as
 * its callback. The mode is recorded in both actionMode and contract. refresh follows later
 * selection changes: it closes the mode when no item is selected, else asks the contract to
 * update. Menu taps go to the presenter, and onDestroyActionMode clears both mode references.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionmode;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;

import java.util.List;

/**
 * Runs the action mode of the diary's selection: its title counts the selected activities and its
 * buttons hand the selection to the presenter (mark done, mark not done, sync, copy, move, delete).
 */
public final class ActivityListAdapter implements ActionMode.Callback {

    /**
     * These values are both the ids of the menu entries and the cases of the switch in
     * onActionItemClicked, so each must stay distinct.
     */
    static final int ITEM_DONE = 1;
    static final int ITEM_PENDING = 2;
    static final int ITEM_SYNC = 3;
    static final int ITEM_COPY = 4;
    static final int ITEM_MOVE = 5;
    static final int ITEM_DELETE = 6;

    /**
     * Whether the action mode is open.
     */
    public static final class ActionModeState {
        /**
         * Set by startActionMode and cleared in onDestroyActionMode, so null means no action mode
         * is on screen.
         */
        ActionMode mode;

        public boolean isActive() {
            return mode != null;
        }
    }

    public final ActivityListContract contract = new ActivityListContract();
    public final ActionModeState actionMode = new ActionModeState();

    private final Activity activity;
    private List<DiaryActivityItem> items;
    private ActivityListContract.Presenter presenter;

    public ActivityListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the action mode over the given day's items; button taps go to the presenter.
     */
    public void startActionMode(List<DiaryActivityItem> items, ActivityListContract.Presenter presenter) {
        this.items = items;
        this.presenter = presenter;
        // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
        ActionMode mode = ((AppCompatActivity) activity).startSupportActionMode(this);
        actionMode.mode = mode;
        contract.actionMode = mode;
    }

    /**
     * Follows the selection: closes the action mode once nothing is selected, else redraws it.
     */
    public void refresh() {
        // Called before startActionMode or after the mode has closed, refresh does nothing.
        if (!actionMode.isActive()) {
            return;
        }
        if (getSelectedCount() == 0) {
            // Finishing the mode leads to onDestroyActionMode, which clears the references and
            // notifies the presenter.
            actionMode.mode.finish();
        } else {
            contract.update();
        }
    }

    /**
     * Counts the items whose isSelected is true, for example 3 of 5 gives 3. It returns zero when
     * no items have been handed in yet.
     */
    int getSelectedCount() {
        int count = 0;
        if (items != null) {
            for (DiaryActivityItem item : items) {
                if (item.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The first two entries show in the bar when there is room, and the other four go to the
        // overflow menu. The order arguments 1 to 6 keep the entries in this sequence.
        menu.add(Menu.NONE, ITEM_DONE, 1, android.R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, ITEM_PENDING, 2, android.R.string.cancel).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, ITEM_SYNC, 3, R.string.settings_label_sync).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(Menu.NONE, ITEM_COPY, 4, R.string.menu_title_copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(Menu.NONE, ITEM_MOVE, 5, R.string.menu_title_pick_date).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(Menu.NONE, ITEM_DELETE, 6, R.string.menu_title_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The title is only the count, for example "3" for three selected activities, and it is
        // recomputed on every prepare.
        mode.setTitle(String.valueOf(getSelectedCount()));
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case ITEM_DONE:
                presenter.showCompletedActivities();
                return true;
            case ITEM_PENDING:
                presenter.showPendingActivities();
                return true;
            case ITEM_SYNC:
                presenter.syncActivities();
                return true;
            case ITEM_COPY:
                presenter.onCopyClicked();
                return true;
            case ITEM_MOVE:
                presenter.onMoveClicked();
                return true;
            case ITEM_DELETE:
                presenter.onDeleteClicked();
                return true;
            default:
                // Returning false for an unknown id marks the tap as not handled here.
                return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode.mode = null;
        contract.actionMode = null;
        // The contract's selecting flag is reset together with the mode before the presenter is
        // told the mode has ended.
        contract.selecting = false;
        presenter.onActionModeFinished();
    }
}
