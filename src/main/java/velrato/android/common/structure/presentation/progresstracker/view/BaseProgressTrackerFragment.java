/*
 * Runs the progress tracker screen. It shows a tabbed pager of graph and list fragments, a title
 * text, an end-side drawer that holds a metric list, and a floating button, and it is the view
 * that a ProgressTrackerPresenter drives. onCreateView inflates the layout, fills the pager from
 * createTabs and wires the page, click and drawer listeners. onViewCreated connects both metric
 * adapters to the presenter and only then attaches this view. The drawer list shows the selector
 * adapter or the tracker adapter: showMetrics puts the selector back and showMetricOptions swaps
 * in the tracker. Subclasses supply the adapters, the presenter and the tab fragments.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.R;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelection;
import velrato.android.common.structure.presentation.progresstracker.support.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.widget.tab.TabEntry;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BaseProgressTrackerFragment extends DFFragment implements ProgressTrackerView {
    /**
     * Set in onCreateView and null before it runs. onDestroy removes the page listeners added to
     * it.
     */
    public TabPager pager;

    private TabLayout tabLayout;
    private TextView selectedBodyMetric;
    private ImageView selectedBodyMetricChevron;
    private DrawerLayout drawerLayout;
    private RecyclerView metricList;
    private View bodyMetricSelectedContainer;
    private FloatingActionButton fab;

    /**
     * The mode most recently started by showProgress, or null before the first call. hideProgress
     * and showError act on whichever mode was stored last.
     */
    private ActionMode actionMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View vg = inflater.inflate(R.layout.progress_tracker, container, false);

        pager = (TabPager) vg.findViewById(R.id.pager);
        tabLayout = (TabLayout) vg.findViewById(R.id.tablayout);
        selectedBodyMetric = (TextView) vg.findViewById(R.id.selected_body_metric);
        selectedBodyMetricChevron = (ImageView) vg.findViewById(R.id.selected_body_metric_chevron);
        drawerLayout = (DrawerLayout) vg.findViewById(R.id.drawer_layout);
        metricList = (RecyclerView) vg.findViewById(R.id.metric_list);
        // A RecyclerView lays out no rows without a layout manager, so one is set before any
        // adapter is attached below.
        metricList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bodyMetricSelectedContainer = vg.findViewById(R.id.body_metric_selected_container);
        fab = (FloatingActionButton) vg.findViewById(R.id.fab);

        // The child fragment manager is used because the tab fragments are nested inside this
        // fragment. Tabs are added in the order the createTabs list gives.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for(TabEntry tab : createTabs()) {
            pagerAdapter.addTab(tab);
        }
        // The adapter is set before tabLayout.setupWithViewPager so that the tab layout builds its
        // tabs and titles from this adapter.
        pager.setAdapter(pagerAdapter);

        // Attach the viewpager to the tab layout
        tabLayout.setupWithViewPager(pager);

        // Every page switch fires the data-changed event and then the saved event, whichever page
        // was chosen. Listeners on ProgressTrackerEvents therefore handle a tab change the same
        // way they handle new data.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ProgressTrackerEvents.fireDataChanged();
                ProgressTrackerEvents.fireSaved();
            }
        });

        // A tap on the body_metric_selected_container view calls showEmptyState through the
        // presenter's view, which on this class opens the end drawer. It then fires the reset
        // event.
        bodyMetricSelectedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().view.showEmptyState();
                ProgressTrackerEvents.fireReset();
            }
        });

        // The order matters. The selection is cleared before hideProgress finishes the action
        // mode, and finishing the mode runs saveSelection. updateView runs last. setDrawerListener
        // replaces any drawer listener set earlier.
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerClosed(View drawerView) {
                ProgressTrackerPresenter presenter = getPresenter();
                presenter.interactor.metricSelection.clear();
                presenter.view.hideProgress();
                presenter.updateView();
            }
        });

        // The floating button only hands off to the presenter's showEditDialog. close and
        // showContent hide and show this button.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().showEditDialog();
            }
        });
        // The selector adapter is the first one the drawer list shows. showMetricOptions later
        // swaps in the tracker adapter, and showMetrics swaps the selector back.
        metricList.setAdapter(getSelectorAdapter());
        return vg;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapter listeners are installed here, after the views exist and before attachView
        // at the end of this method.
        getTrackerAdapter().listener =  new BodyMetricTrackerAdapter.OnMetricCheckedListener() {
            @Override
            public void onCheckedChanged(BodyMetricDefinition item, boolean checked) {
                ProgressTrackerPresenter presenter = getPresenter();
                // Checking goes through selectMetric. Unchecking removes the type from the
                // added set and records it in removedMetrics.
                if (checked) {
                    presenter.interactor.selectMetric(item);
                } else {
                    MetricSelection selection = presenter.interactor.metricSelection;
                    selection.addedMetrics.remove(item.type);
                    selection.removedMetrics.add(item.type);
                }
                // The current selected set is pushed back to the tracker adapter, which replaces
                // its set and rebinds its rows. The title is then refreshed.
                presenter.view.showSelectedMetrics(presenter.interactor.metricSelection.getSelectedMetrics());
                presenter.updateSelectionTitle();
            }
        };
        // A tap on a metric row saves that definition through the presenter. A tap on the trailing
        // add row starts the action mode, refreshes the title and fills the drawer with every
        // stored definition so they can be ticked.
        getSelectorAdapter().listener =  new BodyMetricSelectorAdapter.SelectorListener() {
            @Override
            public void onMetricClicked(BodyMetricDefinition item) {
                getPresenter().saveDefinition(item);
            }

            @Override
            public void onAddClicked() {
                ProgressTrackerPresenter presenter = getPresenter();
                presenter.view.showProgress();
                presenter.updateSelectionTitle();
                // The query passes null for the columns and the selection, so it reads all columns
                // of all rows in the bodymetricdef table, ordered by
                // BodyMetricDefinitionReader.orderClause. showMetricOptions then sorts these rows
                // again so that ticked metrics come first.
                presenter.view.showMetricOptions(presenter.interactor.metricSelection.getSelectedMetrics(),
                        BodyMetricDefinitionReader.readAll(presenter.interactor.metricRepository.database.query("bodymetricdef", null,
                        null, null, null, null, BodyMetricDefinitionReader.orderClause())));
            }
        };
        // The view is attached last, once both adapter listeners exist.
        getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        getPresenter().subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page listener added in onCreateView. The steps that follow use the same
        // order as the drawer-close listener: the selection is cleared, then the action mode is
        // finished.
        pager.clearOnPageChangeListeners();
        ProgressTrackerPresenter presenter = getPresenter();
        presenter.interactor.metricSelection.clear();
        presenter.view.hideProgress();
    }

    /**
     * Override this method if you'd like to create your own tabs.
     * @return List of TabEntry's with the fragments and titles you want to use.
     */
    public List<TabEntry> createTabs() {
        // Graph comes first and list second. Each tab's title is the resolved string resource
        // passed to TabEntry.
        List<TabEntry> tabs = new ArrayList<>();
        tabs.add(new TabEntry(getString(R.string.graph), getGraphTab()));
        tabs.add(new TabEntry(getString(R.string.list), getListTab()));
        return tabs;
    }

    @Override
    public final void showProgress() {
        // Each call starts a new action mode and replaces the stored one. Ending the mode (its
        // done button) saves the ticked metrics; closing the drawer resets them first.
        actionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning true lets the mode start. No menu is inflated, so the bar carries only
                // its done control.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returns false because nothing in the menu changes.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Reports every click as handled, although the mode adds no menu items of its own.
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Saving tells the presenter's save listener, which redraws the view.
                getPresenter().interactor.saveSelection();
            }
        });
    }

    @Override
    public final void showSelectedMetrics(Set<String> selections) {
        // The set is replaced, not merged. notifyDataSetChanged rebinds the rows, and each row's
        // checkbox reads this set.
        getTrackerAdapter().selectedNames = selections;
        getTrackerAdapter().notifyDataSetChanged();
    }

    @Override
    public final void showTitle(String title) {
        // This is the text inside the title row whose container opens the drawer.
        selectedBodyMetric.setText(title);
    }

    @Override
    public final void showError(String title) {
        // Sets the title of the action mode that showProgress stored most recently.
        actionMode.setTitle(title);
    }

    @Override
    public void hideProgress() {
        // Does nothing until showProgress has started a mode. Finishing the mode runs
        // onDestroyActionMode, which saves the selection.
        if(actionMode != null){
            actionMode.finish();
        }
    }

    @Override
    public final void showEmptyState() {
        // Opens the end-side drawer that holds the metric list.
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public final void hideEmptyState() {
        // Closes the same end-side drawer.
        drawerLayout.closeDrawer(GravityCompat.END);
    }


    @Override
    public final void showMetrics(List<BodyMetricDefinition> definitions, BodyMetricDefinition selectedMetric) {
        BodyMetricSelectorAdapter adapter = getSelectorAdapter();
        // The list is assigned by reference, so the caller and the adapter share one list
        // instance.
        adapter.metrics = definitions;
        adapter.selectedMetric = selectedMetric;
        adapter.notifyDataSetChanged();
        // Re-attaching the selector adapter replaces the tracker adapter if showMetricOptions had
        // put it on the list.
        metricList.setAdapter(getSelectorAdapter());
    }

    @Override public void showMessage(int color) {
        // Applies one colour to the title text, to all three floating-button states and to the
        // chevron tint.
        selectedBodyMetric.setTextColor(color);
        fab.setColorNormal(color);
        fab.setColorPressed(color);
        fab.setColorRipple(color);
        selectedBodyMetricChevron.setColorFilter(color);
    }

    @Override public final void showErrorMessage(int color) {
        // Only the tab strip's background takes this colour.
        tabLayout.setBackgroundColor(color);
    }

    @Override public final void showDialog(BodyMetricDialog dialog) {
        // Shows the dialog it is given and keeps no reference to it.
        dialog.show();
    }

    @Override
    public final void showChart(int amount, final OkCancelDialog.OkCancelListener listener) {
        // getQuantityString picks the plural form from amount, so in English, amount 1 and amount
        // 3 select different message forms. The caller's listener is set on the dialog before it
        // shows.
        ConfirmationDialog dialog = new ConfirmationDialog(getContext(), R.string.delete,
                getResources().getQuantityString(R.plurals.bodymetric_delete_confirm, amount));
        dialog.listener = listener;
        dialog.show();
    }

    @Override
    public final void close() {
        // Hides the button with an animation, and only while it is visible. showContent shows it
        // again.
        if(fab.getVisibility() == View.VISIBLE) {
            fab.hide(true);
        }
    }

    @Override
    public final void showContent() {
        fab.show(true);
    }

    @Override
    public final void showMetricOptions(Set<String> selectedNames, List<BodyMetricDefinition> definitions) {
        BodyMetricTrackerAdapter adapter = getTrackerAdapter();
        adapter.metrics = definitions;
        adapter.selectedNames = selectedNames;
        // Sorting works in place on adapter.metrics, which is the same list passed in, so that
        // list must be modifiable and the caller's list is reordered too. Example: types A (order
        // 2, selected), B (order 1) and C (order 0, pro-only) sort as A, B, C.
        MetricOrderComparator comparator = new MetricOrderComparator(adapter.selectedNames);
        Collections.sort(adapter.metrics, comparator);
        adapter.notifyDataSetChanged();
        // The adapter is attached only when the list is not already showing it. Repeated calls
        // just rebind the adapter that is already attached.
        if(metricList.getAdapter() != adapter) {
            metricList.setAdapter(adapter);
        }
    }

    /**
     * Closes the tooltips this screen shows. The base shows none; a screen that adds tooltips
     * closes its own and calls through.
     */
    public void dismissTooltip() {
    }

    /**
     * These getters are called many times, and listeners and data are stored on what they return.
     * Each getter must therefore return the same instance on every call.
     */
    public abstract BodyMetricTrackerAdapter getTrackerAdapter();
    public abstract BodyMetricSelectorAdapter getSelectorAdapter();
    public abstract ProgressTrackerPresenter getPresenter();
    public abstract ProgressTrackerListFragment getListTab();
    public abstract ProgressTrackerGraphFragment getGraphTab();
}
