/*
 * Sets the four injected fields of a DetailPresenter from providers given to create. Because
 * loader comes from a Provider of DetailLoader, the presenter holds whatever loader that binding
 * yields. The activity that AddListener later reads lives on that same loader object.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoader;

public final class DetailPresenterMembersInjector implements MembersInjector<DetailPresenter> {
    private final Provider<DetailLoader> loaderProvider;

    private final Provider<ActivityNavigator> navigationProvider;

    private final Provider<ResourceProvider> navigatorProvider;

    private final Provider<AnalyticsTracker> eventBusProvider;

    @Override
    public final void injectMembers(final DetailPresenter instance) {
        // A null target fails with a NullPointerException before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order loader, navigation, navigator, eventBus, each from a fresh
        // get call. view and subscriptions keep their constructed values.
        instance.loader = this.loaderProvider.get();
        instance.navigation = this.navigationProvider.get();
        instance.navigator = this.navigatorProvider.get();
        instance.eventBus = this.eventBusProvider.get();
    }

    /**
     * These checks run only when assertions are enabled; with them off, a null provider is stored
     * and fails on the first injectMembers.
     */
    private DetailPresenterMembersInjector(Provider<DetailLoader> loaderProvider, Provider<ActivityNavigator> navigationProvider, Provider<ResourceProvider> navigatorProvider, Provider<AnalyticsTracker> eventBusProvider) {
        assert loaderProvider != null;
            this.loaderProvider = loaderProvider;
        assert navigationProvider != null;
            this.navigationProvider = navigationProvider;
        assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
        assert eventBusProvider != null;
            this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<DetailPresenter> create(Provider<DetailLoader> loaderProvider, Provider<ActivityNavigator> navigationProvider, Provider<ResourceProvider> navigatorProvider, Provider<AnalyticsTracker> eventBusProvider) {
        return new DetailPresenterMembersInjector(loaderProvider, navigationProvider, navigatorProvider, eventBusProvider);
    }
}
