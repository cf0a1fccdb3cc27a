package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.devicesettings;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model.ConnectionOverviewLoader;

public final class DeviceRouterInjector implements b.a_2 {
    private final c.a.a_2<ConnectionOverviewLoader> overviewPresenterProvider;
    private final c.a.a_2<LocationPermissionHandler> dialogControllerProvider;
    private final c.a.a_2<FragmentReplacer> navigatorProvider;
    private final c.a.a_2<ColorProvider> preferencesProvider;
    private final c.a.a_2<ClubFeatures> currentClubProvider;

    /**
     * Fills five fields with one provider call each. view and scannerDialog are left untouched and
     * must be set elsewhere. A null instance throws NullPointerException, and any other type fails
     * the cast first.
     */
    @Override public final void a(Object instance) {
        DeviceRouter deviceRouter = (DeviceRouter) instance;
        if (deviceRouter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        deviceRouter.overviewPresenter = this.overviewPresenterProvider.a();
        deviceRouter.dialogController = this.dialogControllerProvider.a();
        deviceRouter.navigator = this.navigatorProvider.a();
        deviceRouter.preferences = this.preferencesProvider.a();
        deviceRouter.currentClub = this.currentClubProvider.a();
    }

    private DeviceRouterInjector(c.a.a_2<ConnectionOverviewLoader> overviewPresenterProvider, c.a.a_2<LocationPermissionHandler> dialogControllerProvider, c.a.a_2<FragmentReplacer> navigatorProvider, c.a.a_2<ColorProvider> preferencesProvider, c.a.a_2<ClubFeatures> currentClubProvider) {
        // These asserts only run with assertions enabled. Otherwise a null provider shows up as a
        // NullPointerException during the first injection.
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

    public static b.a_2<DeviceRouter> create(c.a.a_2<ConnectionOverviewLoader> overviewPresenterProvider, c.a.a_2<LocationPermissionHandler> dialogControllerProvider, c.a.a_2<FragmentReplacer> navigatorProvider, c.a.a_2<ColorProvider> preferencesProvider, c.a.a_2<ClubFeatures> currentClubProvider) {
        return new DeviceRouterInjector(overviewPresenterProvider, dialogControllerProvider, navigatorProvider, preferencesProvider, currentClubProvider);
    }
}
