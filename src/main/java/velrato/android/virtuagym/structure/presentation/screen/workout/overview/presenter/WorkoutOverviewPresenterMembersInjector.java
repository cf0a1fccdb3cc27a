package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanStoreTarget;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Unlike the list presenter injectors, this one delegates to no base injector. All eight fields
 * come straight from their providers.
 */
public final class WorkoutOverviewPresenterMembersInjector implements b.a_2<WorkoutOverviewPresenter> {
    private final c.a.a_2<PlanStoreTarget> planStoreTargetProvider;
    private final c.a.a_2<ColorProvider> colorProviderProvider;
    private final c.a.a_2<Brand> brandProvider;
    private final c.a.a_2<ClubFeatures> clubFeaturesProvider;
    private final c.a.a_2<ResourceProvider> resourceProviderProvider;
    private final c.a.a_2<TooltipManager> tooltipManagerProvider;
    private final c.a.a_2<SyncBus> syncManagerProvider;
    private final c.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public final void a(WorkoutOverviewPresenter instance) {
        // A null instance is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is asked once per injected presenter, in field order, and each field is
        // overwritten on every call.
        instance.planStoreTarget = this.planStoreTargetProvider.a();
        instance.colorProvider = this.colorProviderProvider.a();
        instance.brand = this.brandProvider.a();
        instance.clubFeatures = this.clubFeaturesProvider.a();
        instance.resourceProvider = this.resourceProviderProvider.a();
        instance.tooltipManager = this.tooltipManagerProvider.a();
        instance.syncManager = this.syncManagerProvider.a();
        instance.analyticsTracker = this.analyticsTrackerProvider.a();
    }

    private WorkoutOverviewPresenterMembersInjector(c.a.a_2<PlanStoreTarget> planStoreTargetProvider, c.a.a_2<ColorProvider> colorProviderProvider, c.a.a_2<Brand> brandProvider, c.a.a_2<ClubFeatures> clubFeaturesProvider, c.a.a_2<ResourceProvider> resourceProviderProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
        // The asserts are checked only with assertions enabled, so in that case a null provider
        // fails on the first injection.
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

    public static b.a_2<WorkoutOverviewPresenter> create(c.a.a_2<PlanStoreTarget> planStoreTargetProvider, c.a.a_2<ColorProvider> colorProviderProvider, c.a.a_2<Brand> brandProvider, c.a.a_2<ClubFeatures> clubFeaturesProvider, c.a.a_2<ResourceProvider> resourceProviderProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
        return new WorkoutOverviewPresenterMembersInjector(planStoreTargetProvider, colorProviderProvider, brandProvider, clubFeaturesProvider, resourceProviderProvider, tooltipManagerProvider, syncManagerProvider, analyticsTrackerProvider);
    }
}
