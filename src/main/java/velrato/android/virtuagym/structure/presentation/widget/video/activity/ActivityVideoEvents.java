/*
 * Static event bus for two events: a workout entry picked for its video, and a video-finished
 * signal. Each event has a PublishSubject that the publish method pushes to, and the subscribe
 * method attaches an action to it through the inherited subscribeOnMain helper. Subscribers
 * receive only events sent after they subscribe.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

public final class ActivityVideoEvents extends RxUtils {

    private static final rx.subjects.PublishSubject<WorkoutEntry> activitySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<Void> videoFinishedSubject = rx.subjects.PublishSubject.create();

    ActivityVideoEvents() {
    }

    public static void publishActivity(WorkoutEntry entry) {
        activitySubject.onNext(entry);
    }

    public static rx.Subscription subscribeActivity(rx.functions.Action1<WorkoutEntry> action1) {
        return subscribeOnMain(activitySubject, action1);
    }

    public static void publishVideoFinished() {
        videoFinishedSubject.onNext((Void) null);
    }

    public static rx.Subscription subscribeVideoFinished(rx.functions.Action1<Void> action1) {
        return subscribeOnMain(videoFinishedSubject, action1);
    }

}
