/*
 * Tracks pending changes to the chosen metric types on top of the set stored in preferences.
 * Selections accumulate in addedMetrics and removedMetrics until saveChanges merges them into the
 * stored set, writes it back and clears the pending sets.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Set;
import java.util.TreeSet;

public final class MetricSelection {

    public Set<String> addedMetrics = new TreeSet<>();
    public Set<String> removedMetrics = new TreeSet<>();
    private Set<String> storedMetrics = new TreeSet<>();

    public MetricSelection() {
        storedMetrics = BaseApplication.prefs.getSelectedBodyMetrics();
    }

    /**
     * Builds a fresh sorted set: stored, plus added, minus removed, with removals applied last.
     * For stored {fat, weight}, added {waist} and removed {fat}, the result is {waist, weight}.
     */
    public final Set<String> getSelectedMetrics() {
        Set<String> metrics = new TreeSet<>();
        metrics.addAll(storedMetrics);
        for (String type : addedMetrics) {
            metrics.add(type);
        }
        for (String type : removedMetrics) {
            metrics.remove(type);
        }
        return metrics;
    }

    public final void selectMetric(BodyMetricDefinition definition) {
        // Dropping the type from removedMetrics first keeps the two pending sets disjoint, so a
        // reselected type is not taken out again.
        removedMetrics.remove(definition.type);
        addedMetrics.add(definition.type);
    }

    public final void saveChanges() {
        for (String type : addedMetrics) {
            storedMetrics.add(type);
        }
        for (String type : removedMetrics) {
            storedMetrics.remove(type);
        }
        BaseApplication.prefs.setSelectedBodyMetrics(storedMetrics);
        // Re-reading after the write makes storedMetrics match what preferences now hold.
        storedMetrics = BaseApplication.prefs.getSelectedBodyMetrics();
        clear();
    }

    public final void clear() {
        addedMetrics.clear();
        removedMetrics.clear();
    }
}
