package velrato.android.common.structure.domain.model.label;

/**
 * A label holding a single text.
 */
public final class Label {
    /**
     * Public and mutable, so holders can replace the text after construction.
     */
    public String text;

    /**
     * Stores the text as given; null is not rejected.
     */
    public Label(String text) {
        this.text = text;
    }
}
