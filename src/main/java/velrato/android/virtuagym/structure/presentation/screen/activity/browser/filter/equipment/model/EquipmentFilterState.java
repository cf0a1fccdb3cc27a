package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

/**
 * Contains the current state of the equipment filter.
 */
public final class EquipmentFilterState {

    public EquipmentFilterQuery filter;

    ResourceProvider resources;

    /**
     * The collection of equipment filter items.
     */
    public List<EquipmentFilterItem> items = new ArrayList<>();

    /**
     * Default filter state.
     */
    public String selectedEquipment = "";

    public EquipmentFilterState() {
    }

    /**
     * null selects the "none" item, an empty string selects "all", and any other value selects the
     * item with exactly that name. Matching uses the localized strings. If nothing matches, no
     * item is selected but selectedEquipment is still stored. After "", selectedEquipment holds
     * the localized "all" text, not the initial empty string.
     */
    public void setSelectedEquipment(@Nullable String equipment) {
        if (equipment == null) {
            // Since none is selected, we need to check the "none" option
            for (EquipmentFilterItem item : items) {
                item.selected = resources.getString2(R.string.activitysearch_filter_equipment_none).equals(item.name);
            }
            selectedEquipment = resources.getString2(R.string.activitysearch_filter_equipment_none);

            // If an empty string is passed, we know the "all" option is selected
        } else if (TextUtils.equals("", equipment)) {
            for (EquipmentFilterItem item : items) {
                item.selected = resources.getString2(R.string.activitysearch_filter_equipment_all).equals(item.name);
            }
            selectedEquipment = resources.getString2(R.string.activitysearch_filter_equipment_all);

            // Anything else means we've selected an equipment
        } else {
            for (EquipmentFilterItem item : items) {
                item.selected = item.name.equals(equipment);
            }
            selectedEquipment = equipment;
        }
    }

    /**
     * Stores the emitted list as the state's items and passes on the same list, so later selection
     * changes also show to downstream holders.
     */
    public static final class ItemsRecorder implements Func1<List<EquipmentFilterItem>, List<EquipmentFilterItem>> {
        final EquipmentFilterState state;

        public ItemsRecorder(EquipmentFilterState state) {
            this.state = state;
        }

        @Override
        public List<EquipmentFilterItem> call(List<EquipmentFilterItem> equipments) {
            this.state.items = equipments;
            return equipments;
        }
    }
}
