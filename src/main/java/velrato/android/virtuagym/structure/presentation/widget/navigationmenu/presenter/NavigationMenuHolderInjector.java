package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;

/**
 * Sets presenter and switchHelper from their providers on each call and leaves menuView untouched.
 * A null target throws NullPointerException before either provider is asked.
 */
public final class NavigationMenuHolderInjector implements b.a_2<NavigationMenuHolder> {
    private final c.a.a_2<MenuLoader> presenterProvider;
    private final c.a.a_2<AnalyticsTracker> switchHelperProvider;

    @Override
    public final void a(NavigationMenuHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.a();
        instance.switchHelper = switchHelperProvider.a();
    }

    private NavigationMenuHolderInjector(c.a.a_2<MenuLoader> presenterProvider, c.a.a_2<AnalyticsTracker> switchHelperProvider) {
        // These null checks run only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert switchHelperProvider != null;
        this.switchHelperProvider = switchHelperProvider;
    }

    public static b.a_2<NavigationMenuHolder> create(c.a.a_2<MenuLoader> presenterProvider, c.a.a_2<AnalyticsTracker> switchHelperProvider) {
        return new NavigationMenuHolderInjector(presenterProvider, switchHelperProvider);
    }
}
