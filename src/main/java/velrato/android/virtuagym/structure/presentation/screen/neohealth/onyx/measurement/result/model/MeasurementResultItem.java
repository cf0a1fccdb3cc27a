/*
 * Immutable value for one row of a measurement result: a key, a title, the formatted value text
 * and a highlight flag, all set once in the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

public final class MeasurementResultItem {

    public final String key;
    public final String title;
    public final String value;
    public final boolean highlighted;

    public MeasurementResultItem(String key, String title, String value, boolean highlighted) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.highlighted = highlighted;
    }
}
