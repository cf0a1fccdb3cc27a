package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Handles a loaded WorkoutEntry: sets the title and the instructions button, shows the coach note
 * when hasTitle() is true, then runs the tooltip step.
 */
public final class PlayerPresenter$1 implements rx.functions.Action1 {
    final PlayerPresenter presenter;

    public PlayerPresenter$1(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        WorkoutEntry workoutEntry = (WorkoutEntry) o;
        // elapsed load time, built but not logged
        new StringBuilder("Query time : ").append(System.currentTimeMillis() - this.presenter.startTime).append("ms");
        this.presenter.view.setActionBarTitle(workoutEntry.activityDefinition.name);
        if (workoutEntry.activityDefinition.hasInstructions()) {
            this.presenter.view.showInstructionsButton();
        } else {
            this.presenter.view.hideInstructionsButton();
        }
        if (workoutEntry.hasTitle()) {
            String str = workoutEntry.workout.coachNote;
            DialogFactory dialogFactory = this.presenter.dialogs;
            SingleButtonOkDialog create = new MessageDialog(dialogFactory.context, dialogFactory.presentationService.getString2(R.string.dialog_coach_note_title), str);
            create.okListener = new DialogFactory.DismissListener(dialogFactory);
            this.presenter.view.showDialog(create);
        }
        // The Integer 0 is never read by the callback below; the 200 ms argument only affects when
        // the tooltip step runs. The result is kept in subscriptions with the presenter's others.
        this.presenter.subscriptions.add(rx.Observable.just(Integer.valueOf(0)).delay(200L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
            @Override
            public final void call(Object value) {
                // Stops at the first tooltip whose shouldShow() is true. The manager gets the
                // whole view and "activity_player", not that tooltip. Returning here skips the
                // page refresh.
                Iterator it = PlayerPresenter$1.this.presenter.view.getTooltips().iterator();
                while (it.hasNext()) {
                    Tooltip tooltip = (Tooltip) it.next();
                    if (tooltip.shouldShow()) {
                        PlayerPresenter$1.this.presenter.tooltipHelper.show(PlayerPresenter$1.this.presenter.view, "activity_player");
                        return;
                    }
                }
                // Reached only when no tooltip needs showing, which includes an empty tooltip
                // list.
                PageRefreshSubject.emit();
            }
        }));
    }
}
