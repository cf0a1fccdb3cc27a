/*
 * Progress tracker screen built on BaseProgressTrackerFragment. It adds a body composition tab,
 * fills the main activity's FAB holder with a floating action menu, shows a metric selector
 * tooltip and forwards page changes to the presenter. This class never assigns the presenter,
 * adapters or tooltip manager itself; onCreate hands the fragment to the component's inject, so
 * the getters return null before onCreate. The static component is rebuilt on each onCreate for
 * the current activity. The two nested listeners switch a view's visibility and background at the
 * ends of an animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.injection.providers.ActivityModule;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.widget.tab.TabEntry;
import velrato.android.virtuagym.injection.DaggerProgressTrackerComponent;
import velrato.android.virtuagym.injection.ProgressTrackerInjector;
import velrato.android.virtuagym.injection.module.ProgressTrackerModule;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import android.animation.Animator;
import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;
import android.util.TypedValue;
import android.graphics.Color;

public class ProgressTrackerFragment extends BaseProgressTrackerFragment implements TooltipManager.TooltipProvider {

    /**
     * Shared by every instance through the static field; getComponent builds it once and reuses it
     * until onCreate clears it.
     */
    private static ProgressTrackerInjector injector;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mRoot;

    @InjectView(R.id.body_metric_selected_container)
    View mSelectedBodyMetricContainer;

    /**
     * Set in onCreateView from the inflated FAB layout and null before that, so showMessage,
     * collapseFab and hideFab need the view to exist.
     */
    public FloatingActionMenu fabMenu;

    @Override
    public BodyMetricSelectorAdapter getSelectorAdapter() {
        return selectorAdapter;
    }

    @Override
    public BodyMetricTrackerAdapter getTrackerAdapter() {
        return trackerAdapter;
    }

    @Override
    public void showMessage(int color) {
        super.showMessage(color);

        // Also set the FAB color.
        fabMenu.setMenuButtonColorNormal(color);
        fabMenu.setMenuButtonColorPressed(color);
        fabMenu.setMenuButtonColorRipple(color);
    }

    @Override
    public ProgressTrackerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ProgressTrackerListFragment getListTab() {
        return metricsView;
    }

    @Override
    public ProgressTrackerGraphFragment getGraphTab() {
        return graphView;
    }

    /**
     * Builds the component on the first call and caches it; later calls return the cache and
     * ignore their context. Throws NullPointerException while AppModule.component is still unset.
     */
    public static ProgressTrackerInjector getComponent(Context context) {
        if (injector == null) {
            // Builds the component from the application component and the progress tracker modules.
            DaggerProgressTrackerComponent.Builder builder = DaggerProgressTrackerComponent.builder();
            AppComponent component = AppModule.component;
            if (component == null) {
                throw new NullPointerException("applicationComponent");
            }
            builder.applicationComponent = component;
            // The ActivityModule keeps this context for everything the component later provides.
            builder.baseProgressTrackerModule = new ActivityModule(context);
            builder.progressTrackerModule = new ProgressTrackerModule();
            if (builder.progressTrackerModule == null) {
                builder.progressTrackerModule = new ProgressTrackerModule();
            }
            if (builder.baseProgressTrackerModule == null) {
                throw new IllegalStateException("baseProgressTrackerModule must be set");
            }
            if (builder.applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            injector = new DaggerProgressTrackerComponent(builder, (byte) 0);
        }
        return injector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the cache forces a new component bound to this fragment's activity; without it,
        // the fragment would be injected through a component built for an earlier context.
        injector = null;
        getComponent(getActivity()).inject(this);
    }

    @Override
    public void dismissTooltip() {
        super.dismissTooltip();

        // Uses the same id that getTooltips gives the metric tooltip.
        tooltipManager.dismiss("progress_tracker_metric");
    }

// Metric selector tooltip

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Returns a single tooltip anchored to the selected_body_metric view inside mRoot, so it
        // needs the ButterKnife binding from onCreateView.
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.add(new Tooltip(
                "progress_tracker_metric",
                getResources().getString(R.string.tooltip_progress_tracker_metric),
                mRoot.findViewById(R.id.selected_body_metric),
                TooltipDisplay.TooltipPosition.BOTTOM,
                true
        ));
        return tooltips;
    }

    /**
     * Created fresh on every onCreateView and exposed through getListTab and getGraphTab.
     */
    private ProgressTrackerListFragment metricsView;
    private ProgressTrackerGraphFragment graphView;
    private FloatingActionButton logScaleButton;
    /**
     * Holds the activity's FAB holder, not a view of this fragment; onDestroyView empties it.
     */
    private FrameLayout container;
    private FloatingActionButton logManuallyButton;

    ProgressTrackerPresenter presenter;
    BodyMetricTrackerAdapter trackerAdapter;
    BodyMetricSelectorAdapter selectorAdapter;
    TooltipManager tooltipManager;

// Lifecycle

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a MainActivity, because the FAB holder is read from it through a cast
        // that otherwise throws ClassCastException.
        metricsView = new ProgressTrackerListFragment();
        graphView = new ProgressTrackerGraphFragment();

        // Inflate the menu item into our FAB holder
        this.container = ((MainActivity) getActivity()).fabHolder;
        // The holder belongs to the activity and may still hold earlier views, so it is emptied
        // before this menu is inflated.
        this.container.removeAllViews();

        // With attachToRoot true, the layout is added to the holder at once and the holder itself
        // is returned, so the buttons are found through it.
        View fabView = inflater.inflate(R.layout.widget_progress_tracker_fab, this.container, true);

        fabMenu = (FloatingActionMenu) fabView.findViewById(R.id.fab_menu);
        logScaleButton = (FloatingActionButton) fabView.findViewById(R.id.menu_item_log_scale);
        logManuallyButton = (FloatingActionButton) fabView.findViewById(R.id.menu_item_log_manually);
        logScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scale measurement screen and collapses the FAB menu.
                ProgressTrackerPresenter presenter = ProgressTrackerFragment.this.presenter;
                // Reaches the fragment through the presenter's trackerFragment, so the presenter
                // must already reference the visible fragment.
                ProgressTrackerFragment view = presenter.trackerFragment;
                MeasureFragment fragment = new MeasureFragment();
                // replace swaps the fragment in the content container, and the back-stack entry,
                // named after the MeasureFragment class, lets back return to the tracker.
                view.getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .replace(R.id.content, fragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                presenter.trackerFragment.collapseFab();
            }
        });

        logManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });

        // Here container is the parent parameter, not the FAB holder field. The base class
        // inflates the tracker layout, and ButterKnife then binds mRoot and
        // mSelectedBodyMetricContainer from it.
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.inject(this, layout);

        return layout;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Emptying the activity's holder keeps the menu from staying on screen after the tracker's
        // view is gone; open tooltips are closed as well.
        container.removeAllViews();
        tooltipManager.dismissAll();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page index goes to the presenter unchanged; the body composition tab added in
        // createTabs comes after every base tab.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onTabSelected(position);
            }
        });

        // Runs after the base class sets up the pager and after binding, since this fragment's
        // tooltip anchors to a view in mRoot.
        tooltipManager.show(this, "progress_tracker");
    }

    public void collapseFab() {
        // Passing false closes the menu without animation.
        fabMenu.close(false);
    }

    public void hideFab() {
        // INVISIBLE hides the menu but keeps its space in the layout, unlike GONE.
        fabMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds a body composition tab to the base tabs.
     */
    @Override
    public List<TabEntry> createTabs() {
        // The list from the base class must accept add; the new tab is appended after the base
        // tabs.
        List<TabEntry> tabEntries = super.createTabs();
        BodyCompositionFragment bodyCompositionFragment = new BodyCompositionFragment();
        tabEntries.add(new TabEntry(getString
                (R.string.body_composition_tab), bodyCompositionFragment));
        return tabEntries;
    }

    /**
     * End counterpart of ShowOnStartListener: once the animation finishes, the view is hidden and its background
     * made transparent.
     */
    public static final class HideOnEndListener extends SimpleAnimatorListener {
        final ProgressTrackerFragment fragment;

        final View view;
        public HideOnEndListener(ProgressTrackerFragment fragment, View view) {
            super();
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Hiding waits for the end so the view stays visible while the animation plays.
            view.setVisibility(View.INVISIBLE);
            // Undoes the selectableItemBackground that ShowOnStartListener sets.
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Start counterpart of HideOnEndListener: the view is shown before the animation runs, with the theme's
     * selectableItemBackground for touch feedback.
     */
    public static final class ShowOnStartListener extends SimpleAnimatorListener {
        final ProgressTrackerFragment fragment;

        final View view;

        public ShowOnStartListener(ProgressTrackerFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            // Showing the view at the start makes the animation visible from its first frame.
            view.setVisibility(View.VISIBLE);
            TypedValue outValue = new TypedValue();
            // With resolveRefs true, outValue.resourceId holds the theme's drawable id; getContext
            // returns null once the fragment is detached, so the fragment must still be attached.
            fragment.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
        }
    }
}
