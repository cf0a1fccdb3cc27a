/*
 * Reacts to an ActivityIdentifier by starting a workout load through the presenter's loader and
 * passing each result to PlayerPagePresenter$6$1. Load errors go to ErrorLoggingAction rather than
 * reaching the Rx error path unhandled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

import rx.Subscription;
import rx.functions.Action1;

public final class PlayerPagePresenter$6 implements Action1 {
    final PlayerPagePresenter presenter;

    public PlayerPagePresenter$6(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void call(Object o) {
        ActivityIdentifier activityidentifier = (ActivityIdentifier) o;
        long activityDefinitionId = activityidentifier.localId;
        // localId goes in as the first loadWorkout argument and remoteId as the second.
        long activityId = activityidentifier.remoteId;
        PlayerPagePresenter$6$1 onLoaded = new PlayerPagePresenter$6$1(this);
        Subscription subscription = presenter.dataLoader
                .loadWorkout(activityDefinitionId, activityId)
                .subscribe(onLoaded, new ErrorLoggingAction());

        // Adding the subscription to the presenter's composite lets all page loads be unsubscribed
        // together.
        presenter.subscriptions.add(subscription);
    }

}
