/*
 * Fragment that shows body composition as a chart, a water circle, an info text, a list and a
 * call-out, with BodyCompositionPresenter deciding what to show through the BodyCompositionView
 * methods. onCreate injects the presenter, onCreateView inflates the layout and binds the views,
 * and onViewCreated points the presenter at this view and starts one combined metrics load. Event
 * subscriptions are made in onResume and dropped in onPause through the presenter's shared
 * subscriptions list, so they are live only while the fragment is resumed; the load's own handle
 * lives until onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.data.Entry;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.view.graph.CallOut;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore$1;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore$2;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.ChartColorsListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.DataRefreshListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.ResetChartListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection.MetricSelectionListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChart;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartListener;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list.BodyCompositionListAdapter;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class BodyCompositionFragment extends Fragment implements BodyCompositionView {

    /**
     * Parsed on each call of showWaterLabel and showWaterPercentage and applied as the water
     * circle's text color.
     */
    private static final String COLOR_STRING_BLUE = "#006AFF";

    BodyCompositionPresenter presenter;

    @InjectView(R.id.chart) BodyCompositionChart mChart;
    @InjectView(R.id.water) PercentageCircle mWater;
    @InjectView(R.id.info) TextView mInfo;
    @InjectView(R.id.list) RecyclerView mList;
    @InjectView(R.id.callout) CallOut mCallOut;

    private Subscription loadSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated reads presenter.
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_composition, container, false);
        // Binds the @InjectView fields to this inflated view; until then mChart and the others are
        // null.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the load is subscribed, since the chart listener in showChart reaches this
        // fragment through presenter.view.
        presenter.view = this;
        MetricsStore metricsStore = presenter.dataModel;
        // Runs before the zip is built, so each new view starts its load from an emptied store.
        metricsStore.clearMetrics();
        String[] metricKeys = MetricsStore.metricKeys;
        // zip waits for both sources and combines them pairwise through MetricsStore$1. One source
        // is the definitions for metricKeys, read on the io scheduler and mapped on the main
        // thread through MetricsStore$2; the other is loadMetrics(). An error from either source
        // ends the stream and goes to ErrorLoggingAction.
        Observable observable = Observable.zip(Observable.create(metricsStore.new DefinitionsOnSubscribe(metricKeys)).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new MetricsStore$2(metricsStore)), metricsStore.loadMetrics(),
                new MetricsStore$1(metricsStore));
        // This outer subscribeOn puts the subscription to loadMetrics() on io; the definitions
        // source keeps its own inner subscribeOn.
        observable = observable.subscribeOn(Schedulers.io());
        // ChartColorsListener gets the zipped result on the main thread, where view calls are
        // allowed.
        observable = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        // The handle is kept apart from the shared list that onPause clears, as only this method
        // starts the load; it is released with the view.
        loadSubscription = observable.subscribe(new ChartColorsListener(presenter), new ErrorLoggingAction());
    }

    @Override
    public void onDestroyView() {
        // Stops delivery of a still-running load into views that are being torn down; the handle
        // was set in onViewCreated for this same view.
        loadSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each event source gets its own listener instance, and every handle goes into
        // presenter.subscriptions; pairing with onPause keeps resume/pause cycles from stacking
        // duplicate subscriptions.
        presenter.subscriptions.add(ProgressTrackerEvents.onEntryAdded(presenter.new DataChangeListener()));
        presenter.subscriptions.add(ProgressTrackerEvents.onSaved(presenter.new DataChangeListener()));
        presenter.subscriptions.add(ProgressTrackerEvents.onEntryRemoved(presenter.new DataChangeListener()));
        // Metric values published to BodyCompositionEventBus reach MetricSelectionListener on the
        // main thread, but only those published while the fragment is resumed.
        presenter.subscriptions.add(BodyCompositionEventBus.subscribe(new MetricSelectionListener(presenter)));
        presenter.subscriptions.add(BodyMetricEventBus.subscribeVoid(new DataRefreshListener(presenter)));
        presenter.subscriptions.add(BodyMetricEventBus.subscribeVoidTwo(new ResetChartListener(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls unsubscribe() only on handles whose isUnsubscribed() is false, then empties the list.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Emptying the list after unsubscribing keeps it from growing over repeated pause cycles
        // and from holding handles that the next onResume replaces.
        presenter.subscriptions.clear();
    }

    @Override
    public void showChart(List<BodyCompositionChartEntry> entries) {
        mChart.setEntries(entries);
        mChart.setListener(new BodyCompositionChartListener() {
            @Override
            public void onEntrySelected(Entry entry, float[] position) {
                // only show the call out when there are metrics to select
                if (presenter.dataModel.metrics.size() > 0) {
                    // selectedIndex is the x index of the tapped entry and is set before
                    // updateSelectedLabel runs; position holds the call-out's x and y, in that
                    // order.
                    presenter.selectedIndex = entry.getXIndex();
                    presenter.updateSelectedLabel();
                    presenter.view.showCallOut(position[0], position[1]);
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the index and hiding the call-out undoes what onEntrySelected shows.
                presenter.selectedIndex = null;
                presenter.view.hideCallOut();
            }
        });
    }

    @Override
    public void showList(List<MetricValue> metrics) {
        // A new layout manager and adapter are set on every call, so the list shows exactly the
        // metrics passed in; nested scrolling is turned off for the RecyclerView.
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new BodyCompositionListAdapter(metrics));
        mList.setNestedScrollingEnabled(false);
    }

    @Override
    public void animateWaterFill(float percentage) {
        mWater.setShowFluid(true);

        // Fades the circle in from alpha 0 to 1 over 600 ms while the fill animates at the same
        // time; the two animations are started independently.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(600);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                mWater.setAlpha(animatedValue);
            }
        });
        valueAnimator.start();

        // Math.round gives the nearest whole number, e.g. 57.6 becomes 58 and 57.4 becomes 57.
        mWater.animateToPercentage(Math.round(percentage));
    }

    @Override
    public void showWaterLabel(String label) {
        mWater.setText(label);
        mWater.setTextColor(Color.parseColor(COLOR_STRING_BLUE));
    }

    @Override
    public void showWaterPercentage(float percentage) {
        // The format is one decimal, a literal percent sign, then the water string, in the default
        // locale: 62.0 becomes "62.0 % " followed by that string, and some locales use a comma as
        // the separator.
        String caption = String.format(Locale.getDefault(), "%.1f %% %s", percentage, getString(R.string.water));
        mWater.setCaption(caption);
        mWater.setTextColor(Color.parseColor(COLOR_STRING_BLUE));
    }

    @Override
    public void resizeWater() {
        // The cast drops the fraction, and the circle is made 10 smaller: a chart diameter of
        // 300.7 gives 300, then 290.
        int width = (int) mChart.getDiameter();
        mWater.setDiameter(width - 10);
    }

    @Override
    public void clearWaterCaption() {
        mWater.setCaption("");
    }

    @Override
    public void showInfo() {
        mInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInfo() {
        // GONE removes the info text from the layout, while hideCallOut uses INVISIBLE so the
        // call-out keeps its space.
        mInfo.setVisibility(View.GONE);
    }

    @Override
    public void showCallOut(float x, float y) {
        mCallOut.updatePosition(x, y);
        mCallOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetWater() {
        // Leaves the circle hidden and empty, the state that animateWaterFill fades in from.
        mWater.setAlpha(0);
        mWater.animateToPercentage(0);
    }

    @Override
    public void setCallOutPrimaryValue(String primaryValue) {
        mCallOut.setPrimaryValue(primaryValue);
    }

    @Override
    public void setCallOutSecondaryValue(String secondaryValue) {
        mCallOut.setSecondaryValue(secondaryValue);
    }

    @Override
    public void hideCallOut() {
        mCallOut.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fadeOutChart() {
        mChart.setAlpha(0);
    }

    @Override
    public String getTissueLabel() {
        return getString(R.string.body_composition_tissue);
    }

    @Override
    public int getTissueColor() {
        return getResources().getColor(R.color.tissue);
    }

    @Override
    public int getFatColor() {
        return getResources().getColor(R.color.fat);
    }

    @Override
    public int getBoneMassColor() {
        return getResources().getColor(R.color.bonemass);
    }

    @Override
    public int getMuscleColor() {
        return getResources().getColor(R.color.muscle);
    }

    @Override
    public int getBodyWaterColor() {
        return getResources().getColor(R.color.bodywater);
    }
}
