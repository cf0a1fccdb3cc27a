/*
 * Mutable holder of a list of body metric entries; it starts empty, and callers may replace or
 * change the list directly.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

public final class MetricEntryHolder {

    public List<BodyMetric> entries = new ArrayList<>();

}
