/*
 * Hosts the workouts screen: a tab layout and pager holding the club, platform and mine list
 * fragments, plus a search action, a filter menu item and a floating button. Dependencies are
 * injected in onCreate and views are bound in onCreateView. onViewCreated gives the presenter this
 * view, the three fragments and a delayed tooltip task, then calls setupTabs. Search and filter
 * changes are not passed to the lists directly; they are posted through OverviewEvents. Sync
 * subscriptions last from onResume to onPause, and the search query survives recreation through
 * the saved-state bundle.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.TabEntry;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.OverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutListTooltipRunnable;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewSyncKeyListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutFilterDialog;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

import java.util.List;

import fenterix.android.common.utils.DateTimeUtils;
import rx.Subscription;

public class WorkoutOverviewFragment extends DFFragment implements WorkoutOverviewView, WorkoutFilterDialog.OnFilterChangedListener, SearchFabPresenter.SearchFabListener {

    /**
     * Set in onCreate; onViewCreated writes its tabsView and fragment fields, so injection must
     * happen before the view exists.
     */
    WorkoutOverviewPresenter presenter;
    SearchFabPresenter fabPresenter;

    /**
     * Null until onCreateOptionsMenu runs; clearSearchFocus checks for that, while
     * getSearchQueryLength needs the menu to exist already.
     */
    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * Holds the last query passed to setSearchQuery. It is saved under "extra_query" and read back
     * in onCreateView, so onCreateOptionsMenu can reopen search with it.
     */
    private String query;
    /**
     * A start-of-day time in milliseconds, read from "activitycaldate" and passed to every list
     * fragment.
     */
    private long date;

    @InjectView(R.id.tablayout)
    BrandAwareTabLayout mTabLayout;

    @InjectView(R.id.pager)
    ViewPager mViewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so that presenter and fabPresenter are ready before
        // onCreateView and onViewCreated run.
        ComponentProvider.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When state is restored, the saved bundle takes the place of parameters, so both the
        // query and the date below are read from it.
        if (savedInstanceState != null){
            parameters = savedInstanceState;
            query = parameters.getString("extra_query", null);
        }

        if (parameters != null) {
            // If the key is absent, this falls back to the start of today as DateTimeUtils
            // computes it.
            date = parameters.getLong("activitycaldate", DateTimeUtils.startOfDayMillis(System.currentTimeMillis()));
        } else {
            date = DateTimeUtils.startOfDayMillis(System.currentTimeMillis());
        }

        View rootView = inflater.inflate(R.layout.activity_workout_overview, container, false);

        ButterKnife.inject(this, rootView);

        // The pager keeps up to two pages on each side of the current one attached instead of
        // destroying them while the user swipes.
        mViewPager.setOffscreenPageLimit(2);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.menu_app_workouts);

        // tabsView must be set before the next lines call showLoading and getWorkoutId through it,
        // and the three fragments must exist before setupTabs.
        presenter.tabsView = this;
        presenter.tabsView.showLoading();
        // getWorkoutId returns the date field, so all three list fragments are created with the
        // same date.
        long calendarDate = presenter.tabsView.getWorkoutId();
        presenter.clubFragment = WorkoutListFragmentClub.newInstance(calendarDate);
        presenter.platformFragment = WorkoutListFragmentPlatform.newInstance(calendarDate);
        presenter.mineFragment = WorkoutListFragmentMine.newInstance(calendarDate);
        presenter.setupTabs();
        // The tooltip task runs 200 ms later on the main thread's looper, after the first layout
        // pass has had a chance to run.
        new Handler().postDelayed(new WorkoutListTooltipRunnable(presenter), 200L);
        // Registers this fragment to receive the floating button's search callbacks.
        fabPresenter.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new sync listener is added on each resume; onPause unsubscribes and clears them, so
        // listeners do not pile up across resume cycles.
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new WorkoutOverviewSyncKeyListener(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions that are already unsubscribed are skipped, then the list is emptied for
        // the next resume.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
        // Open tooltips and the floating button binding are dropped along with the subscriptions.
        presenter.tooltipManager.dismissAll();
        fabPresenter.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_query", query);
    }

    @Override
    public void onDestroyView() {
        // Listeners added through setPageChangeListener are removed before the views are unbound,
        // so the pager does not keep them.
        mViewPager.clearOnPageChangeListeners();
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout_overview, menu);

        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // The search item's action view is a SearchView; the floating button presenter receives it
        // right after so it can work with the same view.
        searchView.setQueryHint(getString(R.string.menu_search_hint));

        fabPresenter.setSearchView(searchView);

        // A restored non-empty query reopens search with its text, then clears focus and hides the
        // keyboard so the restored screen does not start typing.
        if (!TextUtils.isEmpty(query)) {
            expandSearch();
            // Passing false fills in the text without submitting it as a new search.
            searchView.setQuery(query, false);
            clearSearchFocus();
            hideKeyboard();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Only the filter item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.menu_filter) {
            WorkoutFilterDialog workoutFilterDialog = new WorkoutFilterDialog();
            // Goes through presenter.tabsView, which onViewCreated set to this fragment, so
            // showFilterDialog below does the work.
            presenter.tabsView.showFilterDialog(workoutFilterDialog);
            handled = true;
        }
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public final void showLoading() {
        // showLoading only enables the options menu; hideLoading and showError switch the tab
        // bar's visibility.
        setHasOptionsMenu(true);
    }

    @Override
    public final void hideLoading() {
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    public final long getWorkoutId() {
        // Returns the start-of-day date in milliseconds held in date.
        return date;
    }

    @Override
    public final TabLayout getTabLayout() {
        return mTabLayout;
    }

    @Override
    public final void showError() {
        mTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showFilterDialog(WorkoutFilterDialog workoutFilterDialog) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Setting this as listener routes the dialog's filter changes to onFilterChanged; the
        // class's simple name is used as the fragment tag.
        workoutFilterDialog.listener = this;
        workoutFilterDialog.show(fragmentManager, workoutFilterDialog.getClass().getSimpleName());
    }

    @Override
    public final void setTabs(List<TabEntry> tabs) {
        // An empty list throws before any adapter is built, so the pager is never given an adapter
        // with no pages.
        if (tabs.isEmpty()) {
            throw(new IllegalArgumentException("Tabs can't be empty"));
        }
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabs.size(); i++) {
            tabPagerAdapter.addTab(tabs.get(i));
        }
        mViewPager.setAdapter(tabPagerAdapter);
        // This runs after setAdapter so that the tab layout builds its tabs from the adapter's
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);

        tabPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void expandSearch() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public final void collapseSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public final void onFilterChanged() {
        OverviewEvents.getInstance();
        // Filter changes reach the list fragments only as a refresh event.
        OverviewEvents.postRefresh();
    }

    @Override
    public final void clearSearchFocus() {
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public final int getSearchQueryLength() {
        // This throws if searchView is still null, that is, if the options menu has not been
        // created yet.
        return searchView.getQuery().length();
    }

    @Override
    public final void setSearchQuery(String query) {
        // The query is stored for onSaveInstanceState, then posted as a search event for the
        // lists.
        this.query = query;
        OverviewEvents.getInstance();
        OverviewEvents.postSearch(query);
    }

    public final void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This needs a view that has focus; getCurrentFocus supplies the window token.
        inputMethodManager.showSoftInputFromInputMethod(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public final void hideKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final void setPageChangeListener(ViewPager.SimpleOnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // All floating button behaviour is delegated to fabPresenter.
        fabPresenter.onFabClicked();
    }
}
