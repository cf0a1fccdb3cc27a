/*
 * Shows the stored entries of one body metric as a list. load() queries the rows for the current
 * metric type and switches the view between an empty state and the list, with a pro overlay where
 * applicable. The row selection lives in bodyMetricPresenter.timeFrame.entries: SelectionListener
 * adds and removes entries there, while reload() and clearSelection() empty it and fire
 * MetricSelectionEvents.fireRefresh. view must be set before any of these methods run.
 */
package velrato.android.common.structure.presentation.progresstracker.support.list;

import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.metrics.BodyMetricPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public final class ProgressTrackerPresenter {

    @Inject public BodyMetricPresenter bodyMetricPresenter;
    public ProgressTrackerView view;

    public List<rx.Subscription> subscriptions = new ArrayList<>();
    public ProgressTrackerEvents events = ProgressTrackerEvents.getInstance();
    public MetricSelectionEvents selectionEvents = MetricSelectionEvents.getInstance();

    public void load() {
        String type = bodyMetricPresenter.getMetricDefinition().type;
        // The selection formats to "type == ? AND deleted == 0", with the metric's type bound to
        // the placeholder. Rows are ordered by timestamp followed by
        // MetricListQuery.SortOrder.DESC.
        List<BodyMetric> progressEntries = MetricListQuery.readAll(bodyMetricPresenter.database.database.query("bodymetrics", null,
                String.format("%s == ? AND %s == 0", "type", "deleted"), new String[]{type}, null, null,
                "timestamp " + MetricListQuery.SortOrder.DESC));
        // On an empty result the pro overlay is left untouched.
        if (progressEntries.isEmpty()) {
            view.hideList();
            view.showNoData();
        } else {
            view.hideNoData();
            view.showList();
            view.setData(progressEntries, bodyMetricPresenter.getMetricDefinition());

            boolean proOnly = bodyMetricPresenter.getMetricDefinition().proOnly;
            boolean readOnly = bodyMetricPresenter.getMetricDefinition().readOnly;
            boolean notPro = bodyMetricPresenter.unitConverter != Tier.PRO;
            // This matches the graph legend rule: the overlay shows for pro-only metrics, or for
            // read-only ones while unitConverter is not Tier.PRO.
            if (proOnly || (readOnly && notPro)) {
                view.showProOverlay();
            } else {
                view.hideProOverlay();
            }
        }
    }

    public void refreshIfNeeded() {
        // While the view is hidden, events cause no database query.
        if (view.isVisible()) {
            reload();
        }
    }

    public void reload() {
        // The selection is dropped before reloading so that no selected entry survives the reload.
        bodyMetricPresenter.timeFrame.entries.clear();
        load();
        MetricSelectionEvents.fireRefresh();
    }

    public final class SelectionListener implements Action1<Object> {
        public SelectionListener() {
        }

        @Override
        public void call(final Object event) {
            // The cast expects only SelectionEvent values; any other event type throws
            // ClassCastException.
            final MetricSelectionEvents.SelectionEvent event2 = (MetricSelectionEvents.SelectionEvent) event;
            final BodyMetric metric = event2.metric;
            if (event2.selected) {
                bodyMetricPresenter.timeFrame.entries.add(metric);
                // Example: if getEntryCount reports 1 after this add, edit mode starts and a reset
                // is fired; at 2 or more, edit mode is not started again.
                if (bodyMetricPresenter.getEntryCount() == 1) { // first entry selected
                    view.startEditMode();
                    MetricSelectionEvents.fireReset();
                }
            } else {
                bodyMetricPresenter.timeFrame.entries.remove(metric);
                if (bodyMetricPresenter.getEntryCount() == 0) { // selection ended
                    refreshIfNeeded();
                }
            }

            // Edit acts on a single entry, so it is offered only while at most one is selected.
            if (bodyMetricPresenter.getEntryCount() > 1) {
                view.hideEditItem();
            } else {
                view.showEditItem();
            }
        }
    }

    /**
     * Loads the entries of the selected metric for a newly shown list.
     */
    public void start() {
        load();
    }

    /**
     * Leaves selection mode; the subscriptions are dropped by the view.
     */
    public void stop() {
        view.finishEditMode();
    }

    /**
     * Empties the selection when the action mode ends and hides the row checkboxes.
     */
    public void clearSelection() {
        // Unlike reload, this does not query the database again.
        bodyMetricPresenter.timeFrame.entries.clear();
        view.hideCheckBoxes();
        MetricSelectionEvents.fireRefresh();
    }

    public final class LoadListener implements Action1<Object> {
        @Override
        public void call(final Object events) {
            // The list is loaded even while the view is hidden, unlike refreshIfNeeded.
            load();
        }
    }
}
