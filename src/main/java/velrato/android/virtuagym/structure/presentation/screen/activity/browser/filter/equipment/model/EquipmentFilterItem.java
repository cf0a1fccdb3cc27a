/*
 * Holds one equipment filter entry: the label it shows and whether it is checked, which starts
 * false.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

/**
 * Item of the equipment filter.
 */
public final class EquipmentFilterItem {
    public String name;
    public boolean selected;

    public EquipmentFilterItem(String name) {
        this.name = name;
    }
}
