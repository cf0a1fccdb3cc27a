/*
 * Fills the fields of a ProgressTrackerPresenter that its constructor does not set. The superclass
 * injector runs first, then view2, eventBus, club and navigator each take a value from their own
 * provider. The constructor is private, so instances come only from the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxBodyMetricDialogFactory;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class ProgressTrackerPresenterMembersInjector implements dagger.MembersInjector {
    /**
     * Holds a MembersInjector for the superclass, not a Provider; it injects the superclass
     * fields.
     */
    private final dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter> presenterProvider;
    /**
     * Supplies the NeoHealth dialog factory stored in view2.
     */
    private final javax.inject.Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider;
    private final javax.inject.Provider<AnalyticsTracker> eventBusProvider;
    private final javax.inject.Provider<ClubFeatures> clubProvider;
    private final javax.inject.Provider<ActivityNavigator> navigatorProvider;

    @Override
    public final void injectMembers(Object o) {
        // An object of another type throws ClassCastException here; null passes the cast and is
        // rejected just below.
        ProgressTrackerPresenter instance = (ProgressTrackerPresenter) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, before this class's own fields.
        presenterProvider.injectMembers(instance);
        // Each provider is asked once per injected instance.
        instance.view2 = viewProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.club = clubProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    /**
     * Static entry point; it hands its arguments unchanged to the private constructor.
     */
    public static dagger.MembersInjector<ProgressTrackerPresenter> create(
            dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter>
                    presenterProvider,
            javax.inject.Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider,
            javax.inject.Provider<AnalyticsTracker> eventBusProvider,
            javax.inject.Provider<ClubFeatures> clubProvider,
            javax.inject.Provider<ActivityNavigator> navigatorProvider) {
        return new ProgressTrackerPresenterMembersInjector(
                presenterProvider,
                        viewProvider,
                        eventBusProvider,
                        clubProvider,
                        navigatorProvider);
    }

    private ProgressTrackerPresenterMembersInjector(
            dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter>
                    presenterProvider,
            javax.inject.Provider<NeoHealthOnyxBodyMetricDialogFactory> viewProvider,
            javax.inject.Provider<AnalyticsTracker> eventBusProvider,
            javax.inject.Provider<ClubFeatures> clubProvider,
            javax.inject.Provider<ActivityNavigator> navigatorProvider) {
        // Checked only with assertions enabled. A null provider otherwise fails later, when injectMembers()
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
