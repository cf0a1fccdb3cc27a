package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data;

import velrato.android.common.structure.data.RxUtils;

import rx.h;

/**
 * Event bus for changes to the NeoHealth connections.
 */
public final class ConnectionOverviewBus extends RxUtils {

    /**
     * Static, so every emit reaches every subscriber, no matter which instance or caller is used.
     */
    private final static rx.f.a_2<Void> subject = rx.f.a_2.c();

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
        subject.a((Void) null);
    }

    /**
     * Subscribe to new events
     *
     * @param action Action that will be called whenever an event was emitted
     * @return Subscription handle
     */
    public static h subscribe(rx.b.b_2 action) {
        return subscribeOnMain(subject, action);
    }
}
