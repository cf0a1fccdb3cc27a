/*
 * Loads the workout for the page's activity, shows it through ActivityDetailPageView and sets
 * which cardio and strength controls are clickable. It also saves each WorkoutEntry that the
 * cardio bus or the strength set-added events publish. setView must be called after sources is
 * injected and before onResume, and onResume and onPause come in pairs. All subscriptions go into
 * one CompositeSubscription that onPause clears. A workout load cut off by a pause is started
 * again on the next resume through the loadPending flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data.DetailPageSources;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import rx.Subscription;

/**
 * Presenter class for the activity detail page fragment.
 */
public class ActivityDetailPagePresenter {

    public DetailPageSources sources;

    public ActivityDetailPageView view;

    public CardioDataBus cardioDataBus;

    public ActivityStrengthEvents strengthEvents;

    private Subscription workoutSub;
    /**
     * True only between an onPause that interrupted the workout load and the next onResume.
     */
    private boolean loadPending;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Set the view responsible for this presenter and do one-time setup (background data loading.)
     */
    public void setView(final ActivityDetailPageView view) {
        this.view = view;
        // Reading the id and starting the load both happen here, so sources must already be
        // injected; a null sources throws NullPointerException.
        long activityId = this.view.getActivityId();

        workoutSub = sources.workoutDataLoader.loadWorkout(activityId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<WorkoutEntry>() {
                    @Override
                    public void call(WorkoutEntry workoutEntry) {
                        view.playActivity(workoutEntry);
                        view.bindActivity(workoutEntry);
                        // A read-only page gets cardio clicks disabled. The strength check below
                        // is separate, so a read-only page can still have strength clicks enabled.
                        if (!view.isReadOnly()) {
                            view.enableCardioClicks();
                        } else {
                            view.disableCardioClicks();
                        }

                        if (view.isWeightsEditable()) {
                            view.enableStrengthClicks();
                        } else {
                            view.disableStrengthClicks();
                        }
                    }
                }, new ErrorLoggingAction());
        this.subscriptions.add(workoutSub);
    }

    public void onResume() {
        if (loadPending) {
            loadPending = false;
            setView(view);
        }
        Subscription cardioSub = CardioDataBus.subscribe(new WorkoutEntryAction());
        this.subscriptions.add(cardioSub);

        Subscription strengthSub = ActivityStrengthEvents.subscribeSetAdded(new WorkoutEntryAction());
        this.subscriptions.add(strengthSub);
    }

    public void onPause() {
        // This applies to every subscription added above, including the workout load from setView,
        // which onResume starts again if it had not finished.
        loadPending = workoutSub != null && !workoutSub.isUnsubscribed();
        // This must come after loadPending is computed: clear unsubscribes workoutSub, after which
        // isUnsubscribed is true and the pending load would be lost. CompositeSubscription.clear
        // leaves the composite usable, so onResume can add to it again.
        this.subscriptions.clear();
    }

    public final class WorkoutEntryAction implements rx.functions.Action1<WorkoutEntry> {
        @Override
        public void call(WorkoutEntry workoutEntry) {
            // The value returned by subscribe is not added to subscriptions, so onPause does not reach a
            // save that has already started.
            sources.activityInstanceStore.saveAndUpdateDuration(workoutEntry.workout)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ErrorLoggingSubscriber());
        }
    }
}
