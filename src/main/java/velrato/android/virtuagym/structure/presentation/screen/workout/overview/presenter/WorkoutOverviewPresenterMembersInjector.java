/*
 * Writes the overview presenter's eight collaborators into its fields, one provider per field, and
 * asks each provider again on every injectMembers call. There is no base injector to run first,
 * because WorkoutOverviewPresenter extends no other presenter. tabsView, the three fragments, tabs
 * and subscriptions are not touched here and must be assigned elsewhere before setupTabs runs.
 * Instances come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanStoreTarget;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class WorkoutOverviewPresenterMembersInjector implements dagger.MembersInjector<WorkoutOverviewPresenter> {
    private final javax.inject.Provider<PlanStoreTarget> planStoreTargetProvider;
    private final javax.inject.Provider<ColorProvider> colorProviderProvider;
    private final javax.inject.Provider<Brand> brandProvider;
    private final javax.inject.Provider<ClubFeatures> clubFeaturesProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<TooltipManager> tooltipManagerProvider;
    private final javax.inject.Provider<SyncBus> syncManagerProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public final void injectMembers(WorkoutOverviewPresenter instance) {
        // Null is rejected before any provider is asked, so no dependency is fetched for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // None of these writes reads another field of the instance, so each one stands alone.
        instance.planStoreTarget = this.planStoreTargetProvider.get();
        instance.colorProvider = this.colorProviderProvider.get();
        instance.brand = this.brandProvider.get();
        instance.clubFeatures = this.clubFeaturesProvider.get();
        instance.resourceProvider = this.resourceProviderProvider.get();
        // WorkoutListTooltipRunnable reads this field and skips tooltips while it is null.
        instance.tooltipManager = this.tooltipManagerProvider.get();
        instance.syncManager = this.syncManagerProvider.get();
        instance.analyticsTracker = this.analyticsTrackerProvider.get();
    }

    private WorkoutOverviewPresenterMembersInjector(javax.inject.Provider<PlanStoreTarget> planStoreTargetProvider, javax.inject.Provider<ColorProvider> colorProviderProvider, javax.inject.Provider<Brand> brandProvider, javax.inject.Provider<ClubFeatures> clubFeaturesProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Each assertion runs only with assertions enabled. Otherwise a null provider shows up as
        // a NullPointerException inside injectMembers rather than here.
        assert planStoreTargetProvider != null;
        this.planStoreTargetProvider = planStoreTargetProvider;
        assert colorProviderProvider != null;
        this.colorProviderProvider = colorProviderProvider;
        assert brandProvider != null;
        this.brandProvider = brandProvider;
        assert clubFeaturesProvider != null;
        this.clubFeaturesProvider = clubFeaturesProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * All eight providers have different types, so passing them in the wrong order fails to
     * compile.
     */
    public static dagger.MembersInjector<WorkoutOverviewPresenter> create(javax.inject.Provider<PlanStoreTarget> planStoreTargetProvider, javax.inject.Provider<ColorProvider> colorProviderProvider, javax.inject.Provider<Brand> brandProvider, javax.inject.Provider<ClubFeatures> clubFeaturesProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WorkoutOverviewPresenterMembersInjector(planStoreTargetProvider, colorProviderProvider, brandProvider, clubFeaturesProvider, resourceProviderProvider, tooltipManagerProvider, syncManagerProvider, analyticsTrackerProvider);
    }
}
