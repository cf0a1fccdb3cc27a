package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;

/**
 * Reloads the entry for an ActivityIdentifier using both local and remote ids. It only refreshes
 * the title and the instructions button. Unlike PlayerPresenter.EntryLoadedAction it shows no coach note and no
 * tooltips.
 */
public final class PlayerPresenter$3 implements rx.functions.Action1 {
    final PlayerPresenter presenter;

    public PlayerPresenter$3(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        ActivityIdentifier activityIdentifier = (ActivityIdentifier) o;
        ActivityLoader activityLoader = this.presenter.interactor;
        // Kept in subscriptions like the other loads.
        this.presenter.subscriptions.add(activityLoader.load(activityIdentifier.localId, activityIdentifier.remoteId).subscribe(new rx.functions.Action1() {
            @Override
            public final void call(Object value) {
                WorkoutEntry workoutEntry = (WorkoutEntry) value;
                PlayerPresenter$3.this.presenter.view.setActionBarTitle(workoutEntry.activityDefinition.name);
                if (workoutEntry.activityDefinition.hasInstructions()) {
                    PlayerPresenter$3.this.presenter.view.showInstructionsButton();
                } else {
                    PlayerPresenter$3.this.presenter.view.hideInstructionsButton();
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public final void call(Object error) {
                // Keep the current title and instructions button when the entry cannot be loaded.
            }
        }));
    }
}
