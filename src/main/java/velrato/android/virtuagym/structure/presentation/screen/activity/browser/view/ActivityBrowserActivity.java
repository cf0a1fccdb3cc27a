/*
 * A screen that lists activities, filtered by equipment and muscle group, searchable, and paged as
 * the list scrolls, for either a calendar day or a workout plan day; which one is picked by the
 * flow extras in its launching intent. onCreate binds the views, hands itself to the presenter as
 * its view and tooltip provider, and starts the first load. The presenter then drives the list,
 * progress and empty state through the view methods below. Filter screens and the planner return
 * through onActivityResult with request codes 2, 3 and 4. Work still running is held in
 * presenter.subscriptions, which onPause clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.TransitionAnimation;
import velrato.android.virtuagym.structure.presentation.keyboard.KeyboardUtils;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.BrowserTab;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItemLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter.ActivityBrowserPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.ui.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenterix.android.common.ui.KeyboardHelper;
import rx.Observable;

/**
 * Activity pickers are a gateway to pick single or multiple activities somewhere in the app. The exerciseList that
 * is shown here should be filterable and searchable and should emit a selection of items.
 */
public class ActivityBrowserActivity extends ToolbarActivity implements ActivityBrowserView, ActivityListItemViewHolder.ItemClickListener, ActivityListItemViewHolder.ItemSelectListener, TooltipManager.TooltipProvider, SearchFabPresenter.SearchFabListener {

    /**
     * Filled by ActivityBrowserActivity$$ViewInjector during ButterKnife.inject in onCreate, and
     * null before that call.
     */
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.filter_bar) ViewGroup mFilterBar;
    @InjectView(R.id.filter_equipment_text) TextView mEquipmentFilter;
    @InjectView(R.id.filter_musclegroups_text) TextView mMusclegroupsFilter;

    @InjectView(R.id.list) ActivityListItemRecyclerView mList;
    @InjectView(R.id.loader) ProgressBar mProgressBar;
    @InjectView(R.id.no_content) NoContentView mNoContentView;
    @InjectView(R.id.fab) BrandAwareFab mFab;
    @InjectView(R.id.button) BrandAwareRaisedButton mAddButton;

    /**
     * Set by ComponentProvider injection in onCreate. That injection must finish before anything
     * touches presenter.
     */
    @Inject ActivityNavigator navigator;
    @Inject ActivityBrowserPresenter presenter;

    @Inject SearchFabPresenter searchFabPresenter;

    /**
     * Assigned only in onCreateOptionsMenu, so both stay null until the menu exists;
     * clearSearchFocus checks searchView for that.
     */
    private SearchView searchView;
    private MenuItem searchMenuItem;

    private ActivityListItemAdapter<ActivityItem> adapter;
    private EndlessScrollListener endlessScroller;
    /**
     * Set in onPause when a list load was cut off while its progress bar was showing. onResume
     * consumes it once.
     */
    private boolean reloadOnResume;

    /**
     * EXTRA_FLOW_TYPE carries a serializable BrowserTab. EXTRA_FLOW_DATA carries a Bundle whose
     * keys are the private constants below.
     */
    public final static String EXTRA_FLOW_TYPE = "extra_flow_type";
    public final static String EXTRA_FLOW_DATA = "extra_flow_data";

    /**
     * These keys are read from the nested flow-data Bundle, not from the intent's top-level
     * extras.
     */
    private final static String EXTRA_PLAN_DEFINITION_LOCAL_ID = "extra_plan_definition_local_id";
    private final static String EXTRA_PLAN_DEFINITION_DAY_ID = "extra_plan_definition_day_id";
    private final static String EXTRA_FOR_DAY = "extra_for_day_timestamp_in_millis";

    /**
     * Calendar flow: stores the day as epoch millis. getCalendarDay accepts only positive values,
     * so a day at or before zero millis would come back as the current time.
     */
    public static Intent createIntent(Context context, DateTime day) {
        Bundle data = new Bundle();
        data.putLong(EXTRA_FOR_DAY, day.toMillis());
        return createIntent(context, BrowserTab.CALENDAR, data);
    }

    /**
     * Workout flow: the plan definition and day ids are read back later by the add button and by
     * the planner launch in onActivityPicked.
     */
    public static Intent createIntent(Context context, long planDefinitionLocalId, int planDefinitionDayId) {
        Bundle data = new Bundle();
        data.putLong(EXTRA_PLAN_DEFINITION_LOCAL_ID, planDefinitionLocalId);
        data.putInt(EXTRA_PLAN_DEFINITION_DAY_ID, planDefinitionDayId);

        return createIntent(context, BrowserTab.WORKOUT, data);
    }

    @NonNull
    private static Intent createIntent(Context context, BrowserTab tab, Bundle data) {
        CrashReporter.reportWithoutApiKey("Screen", "ActivityBrowser");
        Intent intent = new Intent(context, ActivityBrowserActivity.class);
        intent.putExtra(EXTRA_FLOW_TYPE, tab);
        intent.putExtra(EXTRA_FLOW_DATA, data);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.inject can find views, and
        // component injection must come before the presenter is used further down.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_browser);
        ButterKnife.inject(this);
        ComponentProvider.get(this).inject(this);

        setSupportActionBar(mToolbar);
        setCloseNavigation(mToolbar);

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setItemAnimator(null); // Disable the built-in ItemAnimator

        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacts only when a drag starts, not to flings or settling, so programmatic
                // scrolls such as scrollToTop keep the search focus.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the list should be used to get rid of focus and the keyboard
                    clearSearchFocus();
                    dismissSearchKeyboard();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // onLoadMore passes the current item count straight to loadActivities. ActivitiesAppender
        // adds the page to the end instead of replacing the list. setActivities resets the
        // scroller so counting starts over after a fresh load.
        endlessScroller = new EndlessScrollListener(mList, (LinearLayoutManager) mList.getLayoutManager(), 30);
        endlessScroller.setLoadMoreListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int totalItemsCount) {
                // Adding the subscription to presenter.subscriptions lets onPause cancel a page
                // load that is still running.
                presenter.subscriptions.add(presenter.activityLoader.loadActivities(totalItemsCount)
                        .subscribe(new ActivityBrowserPresenter.ActivitiesAppender(presenter)));
            }
        });

        // The casts pick which interface each setter receives, since this activity implements both
        // listener types.
        ActivityListItemViewHolderBuilder builder = new ActivityListItemViewHolderBuilder()
                .setItemSelectListener((ActivityListItemViewHolder.ItemSelectListener) this)
                .setItemClickListener((ActivityListItemViewHolder.ItemClickListener) this);

        adapter = new ActivityListItemAdapter<>(builder);
        mList.setAdapter(adapter);

        mNoContentView.setText(R.string.activity_browser_no_content);

        // These two assignments must come before the calls below, which go through presenter.view
        // and presenter.tooltipProvider.
        presenter.view = this;
        presenter.tooltipProvider = this;

        presenter.eventBus.track(new ScreenEvent(ScreenName.ACTIVITY_BROWSER));
        presenter.view.setToolbarTitle(presenter.stringResources.getString2(R.string.activity_browser_title));
        presenter.view.setBrand(presenter.analytics);
        // The tooltips shown here come from getTooltips. Their ids, activity_browser_filter and
        // activity_browser_search, are dismissed one at a time by the filter and fab click
        // handlers.
        presenter.tooltipManager.show(presenter.tooltipProvider, "activity_browser");
        presenter.loadActivities();

        // The search view only reaches searchFabPresenter later, through onViewCreated in
        // onCreateOptionsMenu, so the listener is already set by then.
        searchFabPresenter.listener = this;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getFlowType and getFlowData read only the intent, so the saved flow extras are written
        // back into it before the rest of restoration runs.
        getIntent().putExtra(EXTRA_FLOW_TYPE, savedInstanceState.getSerializable(EXTRA_FLOW_TYPE));
        getIntent().putExtra(EXTRA_FLOW_DATA, savedInstanceState.getBundle(EXTRA_FLOW_DATA));

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading, so one interrupted load leads to exactly one reload.
        if (reloadOnResume) {
            reloadOnResume = false;
            presenter.loadActivities();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Paired with onRestoreInstanceState, which puts these two values back into the intent.
        outState.putSerializable(EXTRA_FLOW_TYPE, getFlowType());
        outState.putBundle(EXTRA_FLOW_DATA, getFlowData());

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any load or add request still running is unsubscribed here. Loads are started in
        // onCreate and by the filter and search handlers; onResume restarts a list load that
        // was still showing progress when the screen paused.
        reloadOnResume = reloadOnResume || mProgressBar.getVisibility() == View.VISIBLE;
        presenter.subscriptions.clear();
        presenter.tooltipManager.dismissAll();
        searchFabPresenter.onViewPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_browser, menu);

        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setQueryHint(getString(R.string.menu_search_hint));

        ((TextView) searchView.findViewById(android.support.design.R.id.search_src_text)).setTextColor(0xFFFFFFFF);

        // Hands over the search view after the query hint is set and the query text colour is set
        // to opaque white.
        searchFabPresenter.onViewCreated(searchView);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match the launches in this class: 2 for the equipment filter, 3 for
        // the muscle group filter, 4 for the workout planner. Any other code goes to the
        // superclass.
        switch (requestCode) {
            case 2: {
                // Equipment filter
                if (resultCode == RESULT_OK) {
                    String equipment = data.getStringExtra("result_data_equipment");
                    // The equipment value is compared with localized labels. The "all" label sets
                    // the loader filter to an empty string, the "none" label sets it to null, and
                    // any other name is used as is. The filter bar always shows the text that was
                    // returned.
                    if (presenter.stringResources.getString2(R.string.activitysearch_filter_equipment_all).equals(equipment)) {
                        presenter.activityLoader.equipment = "";
                    } else if (presenter.stringResources.getString2(R.string.activitysearch_filter_equipment_none).equals(equipment)) {
                        presenter.activityLoader.equipment = null;
                    } else {
                        presenter.activityLoader.equipment = equipment;
                    }
                    presenter.view.setEquipmentFilter(equipment);
                    presenter.loadActivities();
                }
                break;
            }
            case 3: {
                // Muscle group filter
                if (resultCode == RESULT_OK) {
                    String muscleGroupKey = data.getStringExtra("result_data_muscle_group_key");
                    String muscleGroupName = data.getStringExtra("result_data_muscle_group_name");
                    String selectedKey = null;
                    // If either extra is missing, the muscle filter is cleared: the key becomes
                    // null and the label becomes the localized "all" text.
                    if (muscleGroupKey == null || muscleGroupName == null) {
                        muscleGroupName = presenter.stringResources.getString2(R.string.activitysearch_filter_musclegroups_all);
                    } else {
                        selectedKey = muscleGroupKey;
                    }
                    presenter.activityLoader.muscleGroupKey = selectedKey;
                    presenter.view.setMuscleGroupFilter(muscleGroupName);
                    presenter.loadActivities();
                }
                break;
            }
            case 4: {
                // Activity added to an existing plan
                if (resultCode == RESULT_OK) {
                    // Passes the planner's OK result and data on to this screen's caller and
                    // closes the browser.
                    presenter.view.finishWithResult(resultCode, data);
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        searchFabPresenter.onFabPressed();
        // Pressing the search fab also dismisses its tooltip, so the hint is not shown again over
        // an open search.
        presenter.tooltipManager.dismiss("activity_browser_search");
    }

    @OnClick(R.id.button)
    public void onAddButtonClicked() {
        // Saves every selected activity, and the request depends on the flow. The workout flow
        // collects ids in selection order (selected items 12 and 7 give [12, 7]), loads them for
        // the plan day, extracts ids and saves activity instances. The calendar flow updates the
        // items for the calendar day. AddActivitiesAction handles the result, and onPause cancels
        // the request through subscriptions.
        ActivityBrowserPresenter.AddActivitiesAction action = new ActivityBrowserPresenter.AddActivitiesAction(presenter);
        Observable request;
        if (presenter.view.isWorkoutFlow()) {
            ActivityItemLoader loader = presenter.activityLoader;
            List<ActivityItem> selectedActivities = presenter.selectedActivities;
            long planDefinitionLocalId = presenter.view.getPlanDefinitionLocalId();
            int planDefinitionDayId = presenter.view.getPlanDefinitionDayId();
            List<Long> activityIds = new ArrayList<>();
            for (ActivityItem item : selectedActivities) {
                activityIds.add(item.activityId);
            }
            request = loader.activityRepository.loadForIdsAndDay(activityIds, planDefinitionLocalId, planDefinitionDayId)
                    .map(loader.new IdsExtractor())
                    .flatMap(new SaveActivityInstancesFunc());
        } else {
            request = presenter.activityLoader.updateActivityItems(presenter.selectedActivities, presenter.view.getCalendarDay());
        }
        presenter.subscriptions.add(request.subscribe(action));
    }

    @OnClick(R.id.btn_filter_musclegroups)
    public void onMuscleGroupFilterClicked() {
        // Both filter handlers dismiss the shared filter tooltip and pass the current filter
        // value, so the filter screen can show it. The choice comes back through onActivityResult.
        presenter.tooltipManager.dismiss("activity_browser_filter");
        presenter.navigator.launchActivityForResult(
                FilterMuscleGroupActivity.createIntent(presenter.navigator.activity, presenter.activityLoader.muscleGroupKey),
                3, TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.btn_filter_equipment)
    public void onEquipmentFilterClicked() {
        presenter.tooltipManager.dismiss("activity_browser_filter");
        presenter.navigator.launchActivityForResult(
                FilterEquipmentActivity.createIntent(presenter.navigator.activity, presenter.activityLoader.equipment),
                2, TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    @Override
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setBrand(Brand brand) {
        mFilterBar.setBackgroundColor(brand.getColor());
    }

    @Override
    public void setActivities(List<ActivityItem> items) {
        // Replacing the list resets the endless scroller, so the next onLoadMore count reflects
        // the new result set.
        endlessScroller.reset();
        adapter.setItems(items);
    }

    @Override
    public void appendActivities(List<ActivityItem> items) {
        // The start position is read before addAll. With 30 items and 20 appended, positions 30 to
        // 49 are notified; reading it after addAll would give 50.
        int positionStart = adapter.items.size();
        int itemCount = items.size();
        adapter.items.addAll(items);
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public void expandSearch() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public void collapseSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public void hideKeyboard() {
        // hideKeyboard and dismissSearchKeyboard use different helpers, and both close the
        // keyboard through the list's window token.
        KeyboardHelper.hideSoftKeyboard(this, mList.getWindowToken());
    }

    @Override
    public void dismissSearchKeyboard() {
        KeyboardUtils.hideKeyboard(this, mList.getWindowToken());
    }

    @Override
    public void clearSearchFocus() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public int getSearchQueryLength() {
        // Reads searchView without a null check, so it depends on onCreateOptionsMenu having run.
        return searchView.getQuery().length();
    }

    @Override
    public void setSearchQuery(String query) {
        // Search text, equipment and muscle group all live on activityLoader, so every reload
        // combines all three.
        presenter.activityLoader.searchQuery = query;
        presenter.loadActivities();
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Builds a new list on each call: the filter tooltip sits below the filter bar and the
        // search tooltip above the fab.
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.add(new Tooltip("activity_browser_filter", getResources().getString(R.string.tooltip_exercise_search_filter), mFilterBar, TooltipDisplay.TooltipPosition.BOTTOM, true));
        tooltips.add(new Tooltip("activity_browser_search", getResources().getString(R.string.tooltip_exercise_search_search_button), mFab, TooltipDisplay.TooltipPosition.TOP, true));
        return tooltips;
    }

    @Override
    public void setEquipmentFilter(String equipmentName) {
        mEquipmentFilter.setText(equipmentName);
    }

    @Override
    public void setMuscleGroupFilter(String muscleGroupName) {
        mMusclegroupsFilter.setText(muscleGroupName);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void scrollToTop() {
        mList.scrollToPosition(0);
    }

    @Override
    public void onActivityPicked(long activityId) {
        // The calendar flow opens the planner without waiting for a result. The workout flow
        // launches it with code 4, so an OK result finishes this screen through onActivityResult.
        switch (getFlowType()){
            case CALENDAR:
                navigator.openPlanner(activityId, getCalendarDay());
                break;
            case WORKOUT:
                navigator.launchActivityForResult(ActivityPlannerActivity.newIntentForWorkout(navigator.activity, activityId,
                        getPlanDefinitionLocalId(), getPlanDefinitionDayId()), 4, null);
                break;
        }
    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void showAddButton() {
        mAddButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddButton() {
        mAddButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isWorkoutFlow() {
        return getFlowType() == BrowserTab.WORKOUT;
    }

    @Override
    public long getPlanDefinitionLocalId() {
        // Defaults to 0 when the key is missing, which is the case in the calendar flow; the day
        // id below behaves the same way.
        return getFlowData().getLong(EXTRA_PLAN_DEFINITION_LOCAL_ID, 0);
    }

    @Override
    public int getPlanDefinitionDayId() {
        return getFlowData().getInt(EXTRA_PLAN_DEFINITION_DAY_ID, 0);
    }

    @Override
    @NonNull
    public DateTime getCalendarDay() {
        // A missing key gives -1, and any value that is not positive falls back to DateTime.now(),
        // so the result is never null.
        long timestampInMillis = getFlowData().getLong(EXTRA_FOR_DAY, -1);
        return timestampInMillis > 0 ? DateTime.ofMillis(timestampInMillis) : DateTime.now();
    }

    @Override
    public void setAddButtonText(String text) {
        mAddButton.setText(text);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ActivityListItemData item) {
        // With no selection, a click picks the single activity. Once anything is selected, a click
        // toggles that item, and the whole list is redrawn so its checked state updates.
        ActivityItem activityItem = (ActivityItem) item;
        if (!presenter.selectedActivities.isEmpty()) {
            // While a selection exists, clicking toggles the item's selection
            if (activityItem.checked) {
                presenter.deselectActivity(activityItem);
            } else {
                presenter.selectActivity(activityItem);
            }
            presenter.view.notifyDataChanged();
        } else {
            presenter.view.onActivityPicked(activityItem.activityId);
        }
    }

    @Override
    public void onActivityItemSelectionChanged(ActivityListItemData item, boolean isActivitySelected) {
        // Forwards selection changes from the view holder to the presenter. Unlike onItemClick, it
        // does not ask the adapter to redraw.
        ActivityItem activityItem = (ActivityItem) item;
        if (isActivitySelected) {
            presenter.selectActivity(activityItem);
        } else {
            presenter.deselectActivity(activityItem);
        }
    }

    private BrowserTab getFlowType() {
        // Returns null if the extra is absent. isWorkoutFlow then returns false, so the add button
        // uses the calendar path.
        return (BrowserTab) getIntent().getSerializableExtra(EXTRA_FLOW_TYPE);
    }

    private Bundle getFlowData() {
        // The getters above read this Bundle without a null check, so every intent needs flow
        // data; both createIntent overloads always supply it.
        return getIntent().getBundleExtra(EXTRA_FLOW_DATA);
    }
}
