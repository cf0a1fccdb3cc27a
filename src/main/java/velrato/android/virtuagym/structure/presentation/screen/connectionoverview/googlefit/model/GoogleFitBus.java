package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model;

import velrato.android.common.structure.data.RxUtils;

import rx.Subscription;

/**
 * Event bus for changes of the Google Fit connection (connected, disconnected, refreshed).
 */
public final class GoogleFitBus extends RxUtils {

    /**
     * Static, so every emit reaches every subscriber, whichever instance is used.
     */
    private static final rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();

    private static GoogleFitBus instance;

    public static GoogleFitBus getInstance() {
        if (instance == null) {
            instance = new GoogleFitBus();
        }
        return instance;
    }

    /**
     * Publishes a change; subscribers only learn that something changed.
     */
    public static void emit() {
        subject.onNext((Void) null);
    }

    public static Subscription subscribe(rx.functions.Action1 action) {
        return subscribeOnMain(subject, action);
    }
}
