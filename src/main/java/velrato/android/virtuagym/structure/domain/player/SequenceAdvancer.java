/*
 * Listener run when a controller finishes. It plays the end warning and saves the current entry
 * when the date rule below allows. Then it either advances the queue and loads the next entry,
 * which EntryUpdater receives, or, after the last item, publishes the stopped and pause events. It
 * shares sequence, subscriptions and currentItem with the presenter.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;

final class SequenceAdvancer implements PlaybackController.Listener{

    final PlaybackPresenter presenter;

    SequenceAdvancer(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFinished() {
        final PlaybackPresenter p = presenter;
        p.playerView.playEndWarning();

        WorkoutEntry entry = p.currentItem;
        // Saves only workouts that are not deleted, with a date in the past or today; undated and
        // future workouts are not saved.
        boolean saveNecessary;
        if (!entry.workout.deleted) {
            DateTime date = entry.workout.timestamp;
            saveNecessary = date != null
                    && (date.isBefore(DateTime.now()) || DateTime.now().isSameDay(date.withTime(0, 0, 0)));
        } else {
            saveNecessary = false;
        }
        if (saveNecessary) {
            // The save result is not awaited; errors are only logged by the subscriber.
            p.repository.saveWorkout(p.currentItem).subscribe(new ErrorLoggingSubscriber());
        }
        ItemQueue sequence = p.sequence;
        // Advances while not on the last item. With 3 items, index 1 < 2 moves to 2, while index 2
        // ends the sequence.
        if (sequence.index < sequence.items.size() - 1) {
            sequence.index++;
            ActivityIdentifier identifier = p.sequence.current();
            // Loading is asynchronous: EntryUpdater switches controllers once the entry arrives,
            // while publishItem fires immediately.
            p.subscriptions.add(p.timeRepository.loadWorkoutWithSets(identifier.localId, identifier.remoteId).subscribe(new EntryUpdater(p)));
            PlaybackEvents.publishItem(identifier);
        } else {
            PlaybackEvents.publishStopped();
            PlaybackEvents.publishPause();
        }
    }
}
