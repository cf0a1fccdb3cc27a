/*
 * Drives the workout editor's modify-mode action bar: it supplies the menu resource, keeps the
 * label of the select-all toggle in step with the allChecked flag, and forwards toggle and delete
 * clicks to the listener inherited from ContextActionCallback. The flag starts true, so the first
 * toggle click calls checkAll, and later clicks alternate between uncheckAll and checkAll.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.actionmode.ContextActionCallback;

/**
 * Action mode callback of the workout editor's modify mode: check all / uncheck all and delete.
 */
public final class ModifyModePresenter extends ContextActionCallback<ModifyModePresenter.Listener> {
    /**
     * Both onPrepareActionMode and onActionItemClicked read this flag, so the label and the next
     * toggle action always agree; it is public, so setting it from outside changes both.
     */
    public boolean allChecked = true;

    public ModifyModePresenter(AppCompatActivity context) {
        super(context);
    }

    @Override
    public final int getMenuResource() {
        return R.menu.menu_workout_editor_modify_mode;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Set text for Select All/None toggle depending on the current selection state.
        MenuItem toggleItem = menu.findItem(R.id.toggle_all_none);
        toggleItem.setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.toggle_all_none:
                // Example: with allChecked true, a click calls checkAll, the flag becomes false,
                // and the title switches to the uncheck-all string.
                if (allChecked) {
                    listener.checkAll();
                } else {
                    listener.uncheckAll();
                }

                // Update state and set menu item label.
                allChecked = !allChecked;
                item.setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);

                break;
            case R.id.menu_delete:
                listener.deleteSelected();
                break;
        }
        // Returns true for every item, including ids that match neither case, which do nothing.
        return true;
    }


    public interface Listener extends ContextActionCallback.ActionModeListener {
        void checkAll();
        void uncheckAll();
        void deleteSelected();
    }

}
