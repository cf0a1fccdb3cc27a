package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every entry in the view's local ids and shows the completion dialog with two totals from
 * counts. Dismissing the dialog finishes the activity.
 */
public final class PlayerPresenter$4 implements rx.functions.Action1 {
    final PlayerPresenter presenter;

    public PlayerPresenter$4(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        ActivityLoader activityLoader = this.presenter.interactor;
        List localIds = this.presenter.view.getLocalIds();
        WorkoutDataLoader workoutDataLoader = activityLoader.repository;
        // shared between the per-entry mappers and the final mapper
        int[] counts = new int[2];
        List entries = new ArrayList<>();
        // One load per local id, in list order. An empty id list starts no loads.
        for (Long localId : (List<Long>) localIds) {
            entries.add(workoutDataLoader.loadByLocalId(localId.longValue()).map(new WorkoutDataLoader.TotalsAdder(workoutDataLoader, counts)));
        }
        rx.Subscription subscription = rx.Observable.create(new ListSizeEmitter(entries)).map(new WorkoutDataLoader.TotalsReader(workoutDataLoader, counts)).subscribe(new rx.functions.Action1() {
            @Override
            public final void call(Object value) {
                List list = (List) value;
                // Index 1 is passed before index 0, so the argument order is the reverse of the
                // list order. The list needs at least two elements, or get() throws
                // IndexOutOfBoundsException.
                PlayerPresenter$4.this.presenter.view.showWorkoutCompleted(((Integer) list.get(1)).intValue(), ((Integer) list.get(0)).intValue(), new WorkoutCompleted.DismissListener() {
                    @Override
                    public final void onDismiss() {
                        // activityHolder.activity is read when the dialog is dismissed, not when
                        // it is built.
                        PlayerPresenter$4.this.presenter.activityHolder.activity.finish();
                    }
                });
            }
        });
        PlayerPresenter playerPresenter = this.presenter;
        playerPresenter.subscriptions.add(subscription);
    }
}
