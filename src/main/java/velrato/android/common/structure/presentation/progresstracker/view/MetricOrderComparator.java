package velrato.android.common.structure.presentation.progresstracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Comparator;
import java.util.Set;

/**
 * Sorts selected metrics before unselected metrics and non-pro
 * metrics before pro-only metrics
 */
public final class MetricOrderComparator implements Comparator {

    private final Set<String> selectedNames;

    public MetricOrderComparator(Set<String> selectedNames) {
        this.selectedNames = selectedNames;
    }

    /**
     * firstOrder puts the left item first and secondOrder puts the right item first.
     */
    private int secondOrder = 1;
    private int firstOrder = -1;

    @Override
    public int compare(Object lhs, Object rhs) {

        BodyMetricDefinition definition1 = (BodyMetricDefinition) lhs;
        BodyMetricDefinition definition2 = (BodyMetricDefinition) rhs;

        boolean def1Selected = selectedNames.contains(definition1.type);
        boolean def2Selected = selectedNames.contains(definition2.type);
        boolean bothSelected = def1Selected && def2Selected;

        boolean def1ProOnly = definition1.proOnly;
        boolean def2ProOnly = definition2.proOnly;
        boolean bothProOnly = def1ProOnly && def2ProOnly;

        // Selection and pro-ness only decide when the two are not both selected
        if (!bothSelected) {
            // Prefer sorting selected items on top.
            if (def1Selected) return firstOrder;
            if (def2Selected) return secondOrder;

            // Reached only when neither metric is selected, so pro-only status is ignored among
            // selected metrics. For example, an unselected non-pro metric sorts before an
            // unselected pro-only one.
            if (!bothProOnly) {
                if (def1ProOnly) return secondOrder;
                if (def2ProOnly) return firstOrder;
            }
        }

        // Sort on the global order set
        if (definition1.order < definition2.order) {
            return firstOrder;
        }
        if (definition1.order > definition2.order) {
            return secondOrder;
        }
        return 0;
    }
}
