/*
 * Fills four fields of a ConnectionOverviewPresenter from the javax.inject Providers it keeps
 * since create(). Each injectMembers call asks every provider once and assigns the result
 * directly. That works for the package-private tracker and dialogs fields only because this class
 * sits in the presenter's package.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.main.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.common.structure.presentation.e.PermissionChecker;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.model.ConnectionManager;

public final class ConnectionOverviewPresenterMembersInjector implements MembersInjector<ConnectionOverviewPresenter> {
    /**
     * connectionProvider feeds connectionManager, navigatorProvider feeds navigator,
     * dialogsProvider feeds dialogs and trackerProvider feeds tracker; there is no provider for
     * view.
     */
    private final Provider<ConnectionManager> connectionProvider;

    private final Provider<PermissionChecker> navigatorProvider;
    private final Provider<LocationPermissionHandler> dialogsProvider;
    private final Provider<ColorProvider> trackerProvider;



    @Override
    public void injectMembers(ConnectionOverviewPresenter instance) {
        // A null presenter is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.connectionManager = connectionProvider.get();

        instance.navigator = navigatorProvider.get();
        instance.dialogs = dialogsProvider.get();
        instance.tracker = trackerProvider.get();
    }

    private ConnectionOverviewPresenterMembersInjector(Provider<ConnectionManager> connectionProvider, Provider<PermissionChecker> navigatorProvider, Provider<LocationPermissionHandler> dialogsProvider, Provider<ColorProvider> trackerProvider) {
        // These asserts only fire when Java assertions are enabled. With them off, a null provider
        // is stored and fails with a NullPointerException at its first get().
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;

        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert dialogsProvider != null;
        this.dialogsProvider = dialogsProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ConnectionOverviewPresenter> create(Provider<ConnectionManager> connectionProvider, Provider<PermissionChecker> navigatorProvider, Provider<LocationPermissionHandler> dialogsProvider, Provider<ColorProvider> trackerProvider) {
        return new ConnectionOverviewPresenterMembersInjector(connectionProvider, navigatorProvider, dialogsProvider, trackerProvider);
    }
}
