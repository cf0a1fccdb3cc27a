package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data;

import velrato.android.common.structure.data.RxUtils;

import rx.h;

/**
 * Event bus for changes to the connection settings.
 */
public final class ConnectionSettingsBus extends RxUtils {

    /**
     * A separate subject from ConnectionOverviewBus, so settings events never reach overview
     * subscribers.
     */
    private final static rx.f.a_2<Void> subject = rx.f.a_2.c();

    private static ConnectionSettingsBus instance;

    /**
     * @return The singleton instance
     */
    public static ConnectionSettingsBus getInstance() {
        // The instance holds no state; emit and subscribe are static and need no instance.
        if (instance == null) {
            instance = new ConnectionSettingsBus();
        }
        return instance;
    }

    /**
     * Publish a new event
     */
    public static void emit() {
        // Sends a null-valued signal with no data attached.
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
