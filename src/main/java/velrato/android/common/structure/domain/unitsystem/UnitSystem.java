/*
 * Metric or imperial measurement system; isMetric and isImperial are identity checks, and each
 * value answers true to exactly one of them.
 */
package velrato.android.common.structure.domain.unitsystem;

public enum UnitSystem {
    METRIC,
    IMPERIAL;

    public final boolean isMetric() {
        return this == UnitSystem.METRIC;
    }

    public final boolean isImperial() {
        return this == UnitSystem.IMPERIAL;
    }
}
