/*
 * Drives a workout sequence. start() stores the queue and loads the entry for its current
 * identifier. When the entry arrives, the presenter releases any old controller, picks the
 * strength or cardio controller, hooks a SequenceAdvancer to its finish and calls loadWidgets.
 * loadWidgets starts the controller and subscribes so that cardio data and added strength sets
 * replace currentItem. SequenceAdvancer later reads currentItem, sequence and subscriptions from
 * here to save the entry and move on, and EntryUpdater repeats the controller choice for the
 * following items.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.model.workout.WorkoutInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class PlaybackPresenter {

    @Inject WorkoutPlayerPresenter endedController;

    @Inject RemainingTimePresenter cardioController;

    /**
     * Null until the first entry arrives; startController checks for that.
     */
    public PlaybackController controller;

    @Inject WorkoutInteractor repository;

    @Inject public SoundPlayer playerView;

    @Inject WorkoutDataLoader timeRepository;

    @Inject PlaybackEvents events;

    @Inject CardioDataBus cardioWidget;

    @Inject ActivityStrengthEvents strengthWidget;

    public WorkoutEntry currentItem;

    ItemQueue sequence;

    /**
     * Holds the load and widget subscriptions; the later item loads made by SequenceAdvancer are
     * added here too.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void start(ItemQueue sequence) {
        this.sequence = sequence;

        Action1 onEntry = new Action1<WorkoutEntry>() {
            @Override
            public final void call(WorkoutEntry entry) {
                if (controller != null){
                    controller.release();
                }
                currentItem = entry;
                if (entry.activityDefinition.isStrength()) {
                    controller = endedController;
                } else if (entry.activityDefinition.isCardio()) {
                    controller = cardioController;
                }
                controller.setListener(new SequenceAdvancer(PlaybackPresenter.this));

                loadWidgets();
            }

        };
        ActivityIdentifier identifier = this.sequence.current();
        // Loading is asynchronous, and the controller is only chosen once the entry emits, so
        // controller stays null until then.
        subscriptions.add(timeRepository.loadWorkoutWithSets(identifier.localId, identifier.remoteId).subscribe(onEntry));
    }

    public final void loadWidgets(){
        // EntryUpdater calls only startController, so the two widget subscriptions below are added
        // once per entry delivered to start's action.
        startController();

        Subscription cb = CardioDataBus.subscribe(new CurrentItemUpdater());
        subscriptions.add(cb);

        Subscription subscription = ActivityStrengthEvents.subscribeSetAdded(new CurrentItemUpdater());
        subscriptions.add(subscription);
    }

    final void startController(){
        if (controller != null) {
            controller.start();
        }
    }

    /**
     * Keeps currentItem in step with entries pushed by the cardio and strength widgets, so
     * SequenceAdvancer saves their latest version.
     */
    private final class CurrentItemUpdater implements Action1<WorkoutEntry> {
        private CurrentItemUpdater() {
        }

        @Override
        public final void call(WorkoutEntry entry) {
            currentItem = entry;
        }

    }

}
