/*
 * Two distance unit choices, metric and imperial, with no behavior of their own.
 */
package velrato.android.common.structure.domain.unitsystem;

public enum DistanceUnit {
    METRIC,
    IMPERIAL
}
