package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data;

import velrato.android.common.structure.data.RxUtils;

import rx.Subscription;

/**
 * Event bus for changes to the NeoHealth connections.
 */
public final class ConnectionOverviewBus extends RxUtils {

    /**
     * Static, so every emit reaches every subscriber, no matter which instance or caller is used.
     */
    private final static rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();

    private static ConnectionOverviewBus instance;

    /**
     * @return The singleton instance
     */
    public static ConnectionOverviewBus getInstance() {
        // The instance holds no state; emit and subscribe are static and work without it.
        if (instance == null) {
            instance = new ConnectionOverviewBus();
        }
        return instance;
    }

    /**
     * Publish a new event
     */
    public static void emit() {
        // The event has no payload; subscribers only learn that something changed.
        subject.onNext((Void) null);
    }

    /**
     * Subscribe to new events
     *
     * @param action Action that will be called whenever an event was emitted
     * @return Subscription handle
     */
    public static Subscription subscribe(rx.functions.Action1 action) {
        return subscribeOnMain(subject, action);
    }
}
