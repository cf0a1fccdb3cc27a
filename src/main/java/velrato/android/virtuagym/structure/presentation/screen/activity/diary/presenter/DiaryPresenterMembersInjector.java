package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Sets the five injected DiaryPresenter fields. view and tooltips are not assigned here and must
 * be set before the presenter methods that read them run.
 */
public final class DiaryPresenterMembersInjector implements b.a_2<DiaryPresenter> {
    private final c.a.a_2<DateFormatter> viewProvider;
    private final c.a.a_2<TooltipManager> tooltipManagerProvider;
    private final c.a.a_2<AnalyticsTracker> activityRepositoryProvider;
    private final c.a.a_2<DiaryDayEvents> dayEventsProvider;
    private final c.a.a_2<ActivityNavigator> screenTrackerProvider;

    @Override
    public final void a(DiaryPresenter instance) {
        // Rejects a null target before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // viewProvider supplies the DateFormatter that is stored as progressHelper.
        instance.progressHelper = viewProvider.a();
        instance.tooltipManager = tooltipManagerProvider.a();
        instance.activityRepository = activityRepositoryProvider.a();
        instance.dayEvents = dayEventsProvider.a();
        instance.screenTracker = screenTrackerProvider.a();
    }

    private DiaryPresenterMembersInjector(c.a.a_2<DateFormatter> viewProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<AnalyticsTracker> activityRepositoryProvider, c.a.a_2<DiaryDayEvents> dayEventsProvider, c.a.a_2<ActivityNavigator> screenTrackerProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider shows up
        // as a NullPointerException during injection.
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

    public static b.a_2<DiaryPresenter> create(c.a.a_2<DateFormatter> viewProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<AnalyticsTracker> activityRepositoryProvider, c.a.a_2<DiaryDayEvents> dayEventsProvider, c.a.a_2<ActivityNavigator> screenTrackerProvider) {
        return new DiaryPresenterMembersInjector(viewProvider, tooltipManagerProvider, activityRepositoryProvider, dayEventsProvider, screenTrackerProvider);
    }
}
