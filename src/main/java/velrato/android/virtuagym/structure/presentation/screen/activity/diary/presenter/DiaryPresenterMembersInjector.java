/*
 * Fills a DiaryPresenter's injected fields from five providers, one get() each per injection.
 * viewProvider's DateFormatter goes into progressHelper and activityRepositoryProvider's
 * AnalyticsTracker into activityRepository, while view, tooltips, tooltipsChecked and
 * subscriptions are never set here. create() is the only way to build it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class DiaryPresenterMembersInjector implements dagger.MembersInjector<DiaryPresenter> {
    private final javax.inject.Provider<DateFormatter> viewProvider;
    private final javax.inject.Provider<TooltipManager> tooltipManagerProvider;
    private final javax.inject.Provider<AnalyticsTracker> activityRepositoryProvider;
    private final javax.inject.Provider<DiaryDayEvents> dayEventsProvider;
    private final javax.inject.Provider<ActivityNavigator> screenTrackerProvider;

    @Override
    public final void injectMembers(DiaryPresenter instance) {
        // A null instance is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.progressHelper = viewProvider.get();
        instance.tooltipManager = tooltipManagerProvider.get();
        instance.activityRepository = activityRepositoryProvider.get();
        // DiaryDayEvents keeps its subjects in static fields, so this instance shares the same
        // event streams as every other.
        instance.dayEvents = dayEventsProvider.get();
        // Each line is a plain assignment and none reads another field, so the order of these
        // steps does not change the result.
        instance.screenTracker = screenTrackerProvider.get();
    }

    private DiaryPresenterMembersInjector(javax.inject.Provider<DateFormatter> viewProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<AnalyticsTracker> activityRepositoryProvider, javax.inject.Provider<DiaryDayEvents> dayEventsProvider, javax.inject.Provider<ActivityNavigator> screenTrackerProvider) {
        // These asserts check only when assertions are enabled; without them a null provider is
        // kept and fails at the first injectMembers call.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert dayEventsProvider != null;
        this.dayEventsProvider = dayEventsProvider;
        assert screenTrackerProvider != null;
        this.screenTrackerProvider = screenTrackerProvider;
    }

    /**
     * All five providers have different types, so passing them in the wrong order does not
     * compile.
     */
    public static dagger.MembersInjector<DiaryPresenter> create(javax.inject.Provider<DateFormatter> viewProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<AnalyticsTracker> activityRepositoryProvider, javax.inject.Provider<DiaryDayEvents> dayEventsProvider, javax.inject.Provider<ActivityNavigator> screenTrackerProvider) {
        return new DiaryPresenterMembersInjector(viewProvider, tooltipManagerProvider, activityRepositoryProvider, dayEventsProvider, screenTrackerProvider);
    }
}
