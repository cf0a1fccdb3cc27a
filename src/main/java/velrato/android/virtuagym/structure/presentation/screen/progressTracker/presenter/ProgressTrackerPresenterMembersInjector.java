package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

/**
 * Assigns the fields ProgressTrackerPresenter takes by injection: view2, eventBus, club and
 * navigator.
 */
public final class ProgressTrackerPresenterMembersInjector implements b.a_2 {
    private final b.a_2<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter> presenterProvider;
    private final c.a.a_2<NeoHealthOnyxBodyMetricDialogFactory> viewProvider;
    private final c.a.a_2<AnalyticsTracker> eventBusProvider;
    private final c.a.a_2<ClubFeatures> clubProvider;
    private final c.a.a_2<ActivityNavigator> navigatorProvider;

    @Override
    public final void a(Object o) {
        ProgressTrackerPresenter instance = (ProgressTrackerPresenter) o;
        // A null instance fails at once with a clear message rather than on a field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The instance goes to presenterProvider, typed for the base presenter, before any
        // subclass field is assigned.
        presenterProvider.a(instance);
        instance.view2 = viewProvider.a();
        instance.eventBus = eventBusProvider.a();
        instance.club = clubProvider.a();
        instance.navigator = navigatorProvider.a();
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static b.a_2<ProgressTrackerPresenter> create(
            b.a_2<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter>
                    presenterProvider,
            c.a.a_2<NeoHealthOnyxBodyMetricDialogFactory> viewProvider,
            c.a.a_2<AnalyticsTracker> eventBusProvider,
            c.a.a_2<ClubFeatures> clubProvider,
            c.a.a_2<ActivityNavigator> navigatorProvider) {
        return new ProgressTrackerPresenterMembersInjector(
                presenterProvider,
                        viewProvider,
                        eventBusProvider,
                        clubProvider,
                        navigatorProvider);
    }

    private ProgressTrackerPresenterMembersInjector(
            b.a_2<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter>
                    presenterProvider,
            c.a.a_2<NeoHealthOnyxBodyMetricDialogFactory> viewProvider,
            c.a.a_2<AnalyticsTracker> eventBusProvider,
            c.a.a_2<ClubFeatures> clubProvider,
            c.a.a_2<ActivityNavigator> navigatorProvider) {
        // Checked only with assertions enabled. A null provider otherwise fails later, when a()
        // uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }
}
