/*
 * Base ActionMode.Callback that inflates a menu chosen by the subclass and tracks the running mode
 * in actionMode. ActionModeController sets actionMode when it starts the mode, and
 * onDestroyActionMode clears it. A null actionMode means no mode is active, so invalidate and
 * finish calls do nothing.
 */
package velrato.android.virtuagym.structure.presentation.widget.actionmode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;

public abstract class ContextActionCallback<ListenerType extends ContextActionCallback.ActionModeListener>
        implements ActionMode.Callback {

    public ListenerType listener;
    ActionMode actionMode;
    AppCompatActivity activity;

    public ContextActionCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(getMenuResource(), menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Cleared before the listener is notified, so isActionModeActive is already false inside
        // onActionModeFinished and a start from there opens a fresh mode.
        actionMode = null;
        listener.onActionModeFinished();
    }

    public abstract int getMenuResource();

    public final boolean isActionModeActive() {
        return actionMode != null;
    }

    public final void invalidateActionMode() {
        if (isActionModeActive()) {
            actionMode.invalidate();
        }
    }

    public interface ActionModeListener {
        void onActionModeFinished();
    }
}
