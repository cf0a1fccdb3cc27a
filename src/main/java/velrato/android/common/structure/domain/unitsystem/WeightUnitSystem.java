package velrato.android.common.structure.domain.unitsystem;

/**
 * The user's unit system for weights, kept apart from the distance unit system so that kilograms
 * can pair with miles. Same constant names as UnitSystem, but a separate type.
 */
public enum WeightUnitSystem {
    METRIC,
    IMPERIAL
}
