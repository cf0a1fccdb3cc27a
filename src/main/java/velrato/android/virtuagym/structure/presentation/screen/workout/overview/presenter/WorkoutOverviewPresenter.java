/*
 * Builds the overview's tab set from club feature flags, hands it to WorkoutOverviewView, and
 * supplies tooltips anchored to the visible list row and the last tab. Before setupTabs runs, the
 * injected clubFeatures, resourceProvider and analyticsTracker must be set, and so must tabsView
 * and the three fragments. WorkoutOverviewSyncKeyListener calls setupTabs again on each sync
 * request, which rebuilds tabs from scratch. currentFragment is set only by setupTabs, and
 * getTooltips reads it, so tooltips must not be requested before the first setupTabs call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.widget.tab.TabEntry;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanStoreTarget;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for managing the WorkoutListFragments and the TabLayout.
 */
public final class WorkoutOverviewPresenter implements TooltipManager.TooltipProvider {

    @VisibleForTesting
    PlanStoreTarget planStoreTarget;
    @VisibleForTesting
    ColorProvider colorProvider;
    @VisibleForTesting
    Brand brand;
    @VisibleForTesting
    ClubFeatures clubFeatures;
    @VisibleForTesting
    ResourceProvider resourceProvider;
    /**
     * Public so that WorkoutListTooltipRunnable can check it for null before showing tooltips.
     */
    public TooltipManager tooltipManager;
    @VisibleForTesting
    public SyncBus syncManager;
    @VisibleForTesting
    AnalyticsTracker analyticsTracker;

    public @VisibleForTesting WorkoutOverviewView tabsView;
    public @VisibleForTesting WorkoutListFragmentClub clubFragment;
    public @VisibleForTesting WorkoutListFragmentPlatform platformFragment;
    public @VisibleForTesting WorkoutListFragmentMine mineFragment;

    /**
     * Rebuilt on every setupTabs call. The page listener reads this field when a page is selected,
     * so it always indexes the newest list.
     */
    @VisibleForTesting List<TabEntry> tabs;
    private WorkoutListFragment currentFragment;

    public @VisibleForTesting List<rx.Subscription> subscriptions = new ArrayList<>();

    public final void setupTabs() {
        tabs = new ArrayList<>();

        // Tabs are added in the order club, platform, mine. When the custom tab exists it is
        // therefore last, and getTooltips finds it at index numTabs - 1.
        if (shouldShowClubTab()) {
            tabs.add(new TabEntry(
                    resourceProvider.getString2(R.string.workoutlist_club_workouts),
                    clubFragment
            ));
        }
        if (clubFeatures.isPlatformPlansEnabled()) {
            tabs.add(new TabEntry(
                    resourceProvider.getString2(R.string.workoutlist_general_workouts),
                    platformFragment
            ));
        }
        if (clubFeatures.isPlanCreationEnabled()) {
            tabs.add(new TabEntry(
                    (resourceProvider.getString2(R.string.workoutlist_my_workouts)),
                    mineFragment
            ));
        }
        if (!tabs.isEmpty()) {
            // The first tab is treated as current. Page changes do not update this field; only the
            // next setupTabs call does.
            currentFragment = (WorkoutListFragment) tabs.get(0).fragment;
            tabsView.setTabs(tabs);
            tabsView.showError();
            // hideLoading is called here only when there is one tab. Example: platform plans on,
            // plan creation off, no club plans gives a single tab. With two or three tabs this
            // call is skipped.
            if (tabs.size() < 2) {
                tabsView.hideLoading();
            }

            tabsView.setPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(final int position) {
                    // Maps the fragment type of the selected page to a screen event. Any other
                    // fragment type tracks nothing.
                    Fragment fragment = tabs.get(position).fragment;

                    if (fragment instanceof WorkoutListFragmentClub) {
                        analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_CLUB));
                    } else if (fragment instanceof WorkoutListFragmentPlatform) {
                        analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_PLATFORM));
                    } else if (fragment instanceof WorkoutListFragmentMine){
                        analyticsTracker.track(new ScreenEvent(ScreenName.WORKOUT_CUSTOM));
                    }
                }
            });
        }
    }

    private boolean shouldShowClubTab() {
        // The stored "feature.enable_club_plans" setting takes precedence over the club's default
        // resource. The setting must be true and challenges must already be synced.
        final boolean hasChallenges = BaseApplication.AppSettings.getBoolean(
                "feature.enable_club_plans",
                clubFeatures.getBooleanResource(AppResources.FeatureDefaults.feature_enable_club_plans_default)
        ) && VelratoDbHelper.hasSyncedChallenges();

        // True when neither platform nor custom plans are enabled, which forces the club tab.
        // setupTabs therefore always adds at least one tab. Example: both flags off and the
        // setting false still yields the club tab alone.
        final boolean needsPlaceholderTab = !clubFeatures.isPlatformPlansEnabled() && !clubFeatures.isPlanCreationEnabled();

        return hasChallenges || needsPlaceholderTab;
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // Without a recycler view there is nothing to anchor to, so an empty list is returned and
        // the custom-tab tooltip is skipped as well.
        if (currentFragment.mRecyclerView == null) {
            return tooltips;
        }
        // Casts to LinearLayoutManager. A negative result, meaning no visible item, skips the row
        // tooltip.
        int firstVisibleRow = ((LinearLayoutManager) currentFragment.mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleRow >= 0) {
            View firstView = currentFragment.mRecyclerView.getLayoutManager().findViewByPosition(firstVisibleRow);
            tooltips.add(new Tooltip(
                    "workout_list_second_workout",
                    resourceProvider.getString2(R.string.tooltip_workout_second_row),
                    firstView,
                    TooltipDisplay.TooltipPosition.BOTTOM,
                    true
            ));
        }

        // Needs two or more tabs. With three tabs, numTabs - 1 = 2 picks the third view inside the
        // tab layout's first child, which is the custom tab because it is added last.
        if (clubFeatures.isPlanCreationEnabled() && tabs.size() > 1) {
            int numTabs = tabs.size();
            View customTab = ((ViewGroup) tabsView.getTabLayout().getChildAt(0)).getChildAt(numTabs - 1);
            tooltips.add(new Tooltip(
                    "workout_list_custom",
                    resourceProvider.getString2(R.string.tooltip_workout_custom),
                    customTab,
                    TooltipDisplay.TooltipPosition.BOTTOM,
                    true
            ));
        }
        return tooltips;
    }
}
