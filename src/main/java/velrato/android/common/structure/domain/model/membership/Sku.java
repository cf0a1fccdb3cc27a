/*
 * Holder for a single product name, set at construction and publicly mutable.
 */
package velrato.android.common.structure.domain.model.membership;

public final class Sku {
    public String name;

    public Sku(String name) {
        this.name = name;
    }
}
