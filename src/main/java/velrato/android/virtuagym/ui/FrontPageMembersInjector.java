package velrato.android.virtuagym.ui;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;

/**
 * Sets syncManager, analyticsTracker and proPresenter on CustomNavigationFrontPage after
 * fragmentInjector has been applied.
 */
public final class FrontPageMembersInjector implements b.a_2<CustomNavigationFrontPage> {
    private final b.a_2<RefreshAppBarFragment> fragmentInjector;
    private final c.a.a_2<SyncBus> syncProvider;
    private final c.a.a_2<AnalyticsTracker> clubProvider;
    private final c.a.a_2<ActivityNavigator>
            presenterProvider;

    public static b.a_2<CustomNavigationFrontPage>
    create(b.a_2<RefreshAppBarFragment> fragmentInjector,
           c.a.a_2<SyncBus> sync,
           c.a.a_2<AnalyticsTracker> club,
           c.a.a_2<ActivityNavigator>
                   presenter) {
        return new FrontPageMembersInjector(fragmentInjector, sync, club, presenter);
    }

    @Override
    public final void a(CustomNavigationFrontPage instance) {
        // A null instance fails fast with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.a(instance);
        instance.syncManager = syncProvider.a();
        // Despite the parameter names, "club" supplies the AnalyticsTracker and "presenter"
        // supplies the ActivityNavigator stored in proPresenter.
        instance.
                analyticsTracker = clubProvider.a();
        instance.proPresenter = presenterProvider.a();
    }

    private
    FrontPageMembersInjector(b.a_2<RefreshAppBarFragment> fragmentInjector,
                             c.a.a_2<SyncBus> sync,
                             c.a.a_2<AnalyticsTracker> club,
                             c.a.a_2<ActivityNavigator>
                                     presenter) {
        // Assertions only run when enabled in the VM, so a null provider otherwise gets through.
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
