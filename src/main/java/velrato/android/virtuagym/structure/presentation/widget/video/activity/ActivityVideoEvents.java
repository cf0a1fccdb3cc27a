package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

/**
 * Static event channels for the chosen activity and for a finished video, delivered to subscribers
 * through subscribeOnMain.
 */
public final class ActivityVideoEvents extends RxUtils {

    private static final rx.f.a_2<WorkoutEntry> activitySubject = rx.f.a_2.c();
    private static final rx.f.a_2<Void> videoFinishedSubject = rx.f.a_2.c();

    ActivityVideoEvents() {
    }

    public static void publishActivity(WorkoutEntry entry) {
        activitySubject.a(entry);
    }

    public static rx.h subscribeActivity(rx.b.b_2<WorkoutEntry> action1) {
        return subscribeOnMain(activitySubject, action1);
    }

    public static void publishVideoFinished() {
        // The finished event carries no data, so null is sent.
        videoFinishedSubject.a((Void) null);
    }

    public static rx.h subscribeVideoFinished(rx.b.b_2<Void> action1) {
        return subscribeOnMain(videoFinishedSubject, action1);
    }

}
