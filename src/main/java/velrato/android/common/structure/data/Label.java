/*
 * Mutable holder that wraps one string, stored unchanged by the constructor.
 */
package velrato.android.common.structure.data;

public final class Label {
    public String value;

    public Label(String label) {
        value = label;
    }
}
