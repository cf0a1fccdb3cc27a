/*
 * Callbacks a progress tracker screen implements to switch among progress, content and empty
 * states and to show metric choices, selections, titles, messages, dialogs and charts.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.List;
import java.util.Set;

public interface ProgressTrackerView {
    void showSelectedMetrics(Set<String> selectedMetricNames);

    void showMetricOptions(Set<String> addedMetrics, List<BodyMetricDefinition> options);

    void hideProgress();

    void showErrorMessage(int message);

    void showTitle(String title);

    void showEmptyState();

    void hideEmptyState();

    void close();

    void showContent();

    void showProgress();

    void showMessage(int message);

    void showChart(int id, OkCancelDialog.OkCancelListener listener);

    void showDialog(BodyMetricDialog dialog);

    /**
     * Takes the error as ready text, unlike showErrorMessage and showMessage, which take an int.
     */
    void showError(String error);

    void showMetrics(List<BodyMetricDefinition> metric, BodyMetricDefinition selectedMetric);
}
