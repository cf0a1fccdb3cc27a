/*
 * Holds the selected body metric and its loaded entries for display. BodyMetricPresenterInjector
 * sets all five fields, so both getters need an injected instance and throw NullPointerException
 * before injection.
 */
package velrato.android.common.structure.presentation.progresstracker.metrics;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricEntryHolder;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricStore;

public final class BodyMetricPresenter {

    public MetricListQuery database;
    public Tier unitConverter;
    public SelectedMetricStore sortedEntries;
    /**
     * Package-private; the injector can set it because it shares this package.
     */
    BodyMetricsDao mapper;
    public MetricEntryHolder timeFrame;

    public BodyMetricDefinition getMetricDefinition() {
        return sortedEntries.getSelectedMetric();
    }

    public int getEntryCount() {
        return timeFrame.entries.size();
    }
}
