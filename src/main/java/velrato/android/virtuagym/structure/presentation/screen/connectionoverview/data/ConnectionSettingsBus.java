package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data;

import velrato.android.common.structure.data.RxUtils;

import rx.Subscription;

/**
 * Event bus for changes to the connection settings.
 */
public final class ConnectionSettingsBus extends RxUtils {

    /**
     * A separate subject from ConnectionOverviewBus, so settings events never reach overview
     * subscribers.
     */
    private final static rx.subjects.PublishSubject<Void> subject = rx.subjects.PublishSubject.create();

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
