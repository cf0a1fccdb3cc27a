package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import java.util.List;

import rx.functions.Func1;

/**
 * Stores the emitted list as the state's items and passes on the same list, so later selection
 * changes also show to downstream holders.
 */
public final class EquipmentFilterState$1 implements Func1<List<EquipmentFilterItem>, List<EquipmentFilterItem>> {
    final EquipmentFilterState state;

    public EquipmentFilterState$1(EquipmentFilterState state) {
        this.state = state;
    }

    @Override
    public List<EquipmentFilterItem> call(List<EquipmentFilterItem> equipments) {
        this.state.items = equipments;
        return equipments;
    }
}
