/*
 * Sets the loader and eventBus fields of a PlannerPresenter from providers given to create.
 * PlannerPresenterFactory applies it to each new presenter, and view is left for the caller to
 * assign.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoader;

public final class PlannerPresenterMembersInjector implements MembersInjector<PlannerPresenter> {
    private final Provider<PlannerLoader> loaderProvider;

    private final Provider<AnalyticsTracker> eventBusProvider;

    @Override
    public final void injectMembers(final PlannerPresenter instance) {
        // A null target fails with a NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // loader is assigned before eventBus, each from a fresh provider call.
        instance.loader = this.loaderProvider.get();
        instance.eventBus = this.eventBusProvider.get();
    }

    private PlannerPresenterMembersInjector(Provider<PlannerLoader> loaderProvider, Provider<AnalyticsTracker> eventBusProvider) {
        assert loaderProvider != null;
            this.loaderProvider = loaderProvider;
        assert eventBusProvider != null;
            this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<PlannerPresenter> create(Provider<PlannerLoader> loaderProvider, Provider<AnalyticsTracker> eventBusProvider) {
        return new PlannerPresenterMembersInjector(loaderProvider, eventBusProvider);
    }
}
