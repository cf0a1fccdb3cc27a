/*
 * Dagger members injector for CustomNavigationFrontPage. injectMembers runs the
 * RefreshAppBarFragment injector first, then assigns syncManager, analyticsTracker and
 * proPresenter from their providers on each call. clubProvider supplies the AnalyticsTracker and
 * presenterProvider supplies the ActivityNavigator. create is the only way to build one.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;

public final class FrontPageMembersInjector implements dagger.MembersInjector<CustomNavigationFrontPage> {
    private final dagger.MembersInjector<RefreshAppBarFragment> fragmentInjector;
    private final javax.inject.Provider<SyncBus> syncProvider;
    private final javax.inject.Provider<AnalyticsTracker> clubProvider;
    private final javax.inject.Provider<ActivityNavigator>
            presenterProvider;

    public static dagger.MembersInjector<CustomNavigationFrontPage>
    create(dagger.MembersInjector<RefreshAppBarFragment> fragmentInjector,
           javax.inject.Provider<SyncBus> sync,
           javax.inject.Provider<AnalyticsTracker> club,
           javax.inject.Provider<ActivityNavigator>
                   presenter) {
        return new FrontPageMembersInjector(fragmentInjector, sync, club, presenter);
    }

    @Override
    public final void injectMembers(CustomNavigationFrontPage instance) {
        // A null target is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's fields.
        fragmentInjector.injectMembers(instance);
        instance.syncManager = syncProvider.get();
        instance.
                analyticsTracker = clubProvider.get();
        instance.proPresenter = presenterProvider.get();
    }

    private
    FrontPageMembersInjector(dagger.MembersInjector<RefreshAppBarFragment> fragmentInjector,
                             javax.inject.Provider<SyncBus> sync,
                             javax.inject.Provider<AnalyticsTracker> club,
                             javax.inject.Provider<ActivityNavigator>
                                     presenter) {
        // These checks run only when assertions are enabled, so null providers otherwise fail at
        // the first injection.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert sync != null;
        this.syncProvider = sync;
        assert club != null;
        this.clubProvider = club;
        assert presenter != null;
        this.presenterProvider = presenter;
    }

}
