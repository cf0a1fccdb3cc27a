/*
 * Stores which metric definition is selected, as a type string in preferences, and resolves it
 * back to a definition. A stored type counts only while it is in the chosen-metrics set in
 * preferences; otherwise the first definition from metricRepository takes its place, and saving
 * that fallback fires a metric reset event.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;

public final class SelectedMetricStore {

    private static final String SELECTED_METRIC_PREF = "usersettings.selected_metric_1";
    private static final String SELECTED_METRIC_PREF_DEFAULT = "weight";
    public BodyMetricDefinitionReader metricRepository;
    BodyMetricDefinitionLoader metricLookup;

    public final void saveSelectedMetric(BodyMetricDefinition metric) {
        String typeToSave = metric.type;
        // For example, saving type waist while the chosen set is {weight} stores the first
        // definition's type instead.
        if (!isKnownMetric(metric.type)) {
            typeToSave = getFirstMetric().type;
        }
        BaseApplication.prefs.setString(SELECTED_METRIC_PREF, typeToSave);
        ProgressTrackerEvents.getInstance();
        ProgressTrackerEvents.fireMetricReset();
    }

    private static boolean isKnownMetric(String type) {
        return BaseApplication.prefs.getSelectedBodyMetrics().contains(type);
    }

    private BodyMetricDefinition getFirstMetric() {
        // Takes the first definition loadAll returns; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return metricRepository.loadAll().get(0);
    }

    @Nullable
    private BodyMetricDefinition loadSavedMetric() {
        BodyMetricDefinition metric = null;
        // With no stored value the default weight is used, still subject to the chosen-set check
        // below.
        String type = BaseApplication.prefs.getString(SELECTED_METRIC_PREF, SELECTED_METRIC_PREF_DEFAULT);
        if (!TextUtils.isEmpty(type) && isKnownMetric(type)) {
            try {
                metric = metricLookup.findByType(type);
            } catch (InvalidCursorException e) {
                e.printStackTrace();
                // A failed lookup keeps the stored type; the first definition is shown meanwhile.
                return getFirstMetric();
            }
        }
        return metric;
    }

    public final BodyMetricDefinition getSelectedMetric() {
        BodyMetricDefinition selectedMetric = loadSavedMetric();
        // Null comes back when the stored type is empty or outside the chosen set; the first
        // definition is then saved so that later calls find a known type.
        if (selectedMetric == null) {
            selectedMetric = getFirstMetric();
            saveSelectedMetric(selectedMetric);
        }
        return selectedMetric;
    }

}
