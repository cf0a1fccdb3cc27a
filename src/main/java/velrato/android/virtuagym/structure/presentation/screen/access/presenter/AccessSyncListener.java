/*
 * Reacts to a sync request after access is granted: it records an access-granted analytics event,
 * then closes the progress dialog and tells the login view that access was granted, all through
 * the LoginPresenter it was built with.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.virtuagym.structure.analytics.tracking.names.AppEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AppEvent;

public final class AccessSyncListener extends SyncKeyListener {

    /**
     * The presenter supplies both the analytics tracker and the view, so its fields must be
     * injected before a sync is requested.
     */
    final LoginPresenter presenter;

    public AccessSyncListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSyncRequested() {
        // Track the access granted event with user id and subscription type
        AppEvent appEvent = new AppEvent(AppEventName.ACCESS_GRANTED);
        appEvent.putUserId();
        appEvent.putSubscriptionType();
        presenter.accessEventBus.track(appEvent);

        presenter.loginView.dismissProgressDialog();
        presenter.loginView.onAccessGranted();
    }
}
