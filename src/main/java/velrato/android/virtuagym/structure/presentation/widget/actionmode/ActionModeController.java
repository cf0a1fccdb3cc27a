/*
 * Starts and ends the support action mode held by a ContextActionCallback, using the callback's
 * actionMode field to tell whether a mode is already running.
 */
package velrato.android.virtuagym.structure.presentation.widget.actionmode;

/**
 * This class makes it easier to deal with contextual action modes.
 */
public abstract class ActionModeController<Listener extends ContextActionCallback.ActionModeListener,
        Mode extends ContextActionCallback<Listener>> {

    public Mode mode;

    public ActionModeController(Mode mode) {
        this.mode = mode;
    }

    public final void start(Listener listener) {
        // Replaced even when a mode is already running, so later callbacks reach the newest
        // listener.
        mode.listener = listener;
        if (!mode.isActionModeActive()) {
            mode.actionMode = mode.activity.startSupportActionMode(mode);
        }
    }

    public final void finish() {
        if (mode.isActionModeActive()) {
            mode.actionMode.finish();
        }
    }
}
