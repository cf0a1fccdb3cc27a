/*
 * Fills a new DeviceRouter's fields from five providers, with one get() per field on each
 * injection. The provider for overviewPresenter yields a ConnectionOverviewLoader, whose
 * sessionManager DeviceSelectedListener later uses to load metric definitions; navigatorProvider
 * supplies the FragmentReplacer that showDeviceSettings needs. view and scannerDialog are not
 * touched here, so they keep whatever value they have.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;

public final class DeviceRouterInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<ConnectionOverviewLoader> overviewPresenterProvider;
    private final javax.inject.Provider<LocationPermissionHandler> dialogControllerProvider;
    private final javax.inject.Provider<FragmentReplacer> navigatorProvider;
    private final javax.inject.Provider<ColorProvider> preferencesProvider;
    private final javax.inject.Provider<ClubFeatures> currentClubProvider;

    @Override public final void injectMembers(Object instance) {
        // Casting a non-router object throws ClassCastException; a null passes the cast and is
        // rejected just below.
        DeviceRouter deviceRouter = (DeviceRouter) instance;
        if (deviceRouter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Field order does not matter here, as none of these assignments reads another field.
        deviceRouter.overviewPresenter = this.overviewPresenterProvider.get();
        deviceRouter.dialogController = this.dialogControllerProvider.get();
        deviceRouter.navigator = this.navigatorProvider.get();
        // preferences and currentClub are package-private, which is why this injector must stay in
        // the devicesettings package.
        deviceRouter.preferences = this.preferencesProvider.get();
        deviceRouter.currentClub = this.currentClubProvider.get();
    }

    private DeviceRouterInjector(javax.inject.Provider<ConnectionOverviewLoader> overviewPresenterProvider, javax.inject.Provider<LocationPermissionHandler> dialogControllerProvider, javax.inject.Provider<FragmentReplacer> navigatorProvider, javax.inject.Provider<ColorProvider> preferencesProvider, javax.inject.Provider<ClubFeatures> currentClubProvider) {
        // With assertions disabled, a null provider is kept and fails only when injectMembers
        // calls it.
        assert overviewPresenterProvider != null;
        this.overviewPresenterProvider = overviewPresenterProvider;
        assert dialogControllerProvider != null;
        this.dialogControllerProvider = dialogControllerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert currentClubProvider != null;
        this.currentClubProvider = currentClubProvider;
    }

    /**
     * The only way to obtain an injector, as the constructor is private; arguments go in the same
     * order as the fields.
     */
    public static dagger.MembersInjector<DeviceRouter> create(javax.inject.Provider<ConnectionOverviewLoader> overviewPresenterProvider, javax.inject.Provider<LocationPermissionHandler> dialogControllerProvider, javax.inject.Provider<FragmentReplacer> navigatorProvider, javax.inject.Provider<ColorProvider> preferencesProvider, javax.inject.Provider<ClubFeatures> currentClubProvider) {
        return new DeviceRouterInjector(overviewPresenterProvider, dialogControllerProvider, navigatorProvider, preferencesProvider, currentClubProvider);
    }
}
