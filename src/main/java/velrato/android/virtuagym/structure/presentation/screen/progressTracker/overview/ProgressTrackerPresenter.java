/*
 * Extends the shared progress-tracker presenter so it can tell whether the currently selected
 * metric type is one the injected scale lists among its body metric types.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview;

import java.util.Arrays;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class ProgressTrackerPresenter extends velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter {

    public OnyxScale neoHealth;

    /**
     * Compares the type string exactly against the scale's list, so the scale field must be
     * injected before this is called.
     */
    public final boolean isMetricSupported() {
        String metricType = selectedMetricStore.getSelectedMetric().type;

        return Arrays.asList(neoHealth.getBodyMetricTypes()).contains(metricType);
    }
}
