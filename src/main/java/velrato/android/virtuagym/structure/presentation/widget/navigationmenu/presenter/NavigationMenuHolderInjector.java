/*
 * Dagger members injector for NavigationMenuHolder. It fills presenter from a MenuLoader provider
 * and switchHelper from an AnalyticsTracker provider. The constructor is private, so instances
 * come only from create.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;

public final class NavigationMenuHolderInjector implements dagger.MembersInjector<NavigationMenuHolder> {
    private final javax.inject.Provider<MenuLoader> presenterProvider;
    private final javax.inject.Provider<AnalyticsTracker> switchHelperProvider;

    @Override
    public final void injectMembers(NavigationMenuHolder instance) {
        // A null target throws NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks both providers once. menuView is left as it was, so the view must
        // set it.
        instance.presenter = presenterProvider.get();
        instance.switchHelper = switchHelperProvider.get();
    }

    private NavigationMenuHolderInjector(javax.inject.Provider<MenuLoader> presenterProvider, javax.inject.Provider<AnalyticsTracker> switchHelperProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert switchHelperProvider != null;
        this.switchHelperProvider = switchHelperProvider;
    }

    public static dagger.MembersInjector<NavigationMenuHolder> create(javax.inject.Provider<MenuLoader> presenterProvider, javax.inject.Provider<AnalyticsTracker> switchHelperProvider) {
        return new NavigationMenuHolderInjector(presenterProvider, switchHelperProvider);
    }
}
