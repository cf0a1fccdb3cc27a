package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode;

import velrato.android.virtuagym.structure.presentation.widget.actionmode.ActionModeController;

/**
 * Modify mode of the workout editor, an action mode driven by a ModifyModePresenter.
 */
public final class ModifyModeView extends ActionModeController<ModifyModePresenter.Listener, ModifyModePresenter> {
    /**
     * Construct the ModifyModeView
     *
     * @param presenter modify mode presenter that implements actions
     */
    public ModifyModeView(ModifyModePresenter presenter) {
        super(presenter);
        // Stored in a public field after the super call, so callers can reach the presenter
        // through the view.
        this.presenter = presenter;
    }
    public ModifyModePresenter presenter;

}
