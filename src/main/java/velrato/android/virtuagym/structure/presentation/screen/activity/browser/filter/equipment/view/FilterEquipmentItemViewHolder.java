/*
 * One row of the equipment list. bind shows an option's name and checked flag and remembers the
 * option, and a tap publishes it on the static EquipmentFilterBus, where the resumed
 * FilterEquipmentActivity receives it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;

import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilterItem;

/**
 * One equipment option. A tap publishes the option on the equipment filter bus.
 */
public final class FilterEquipmentItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    EquipmentFilterBus filterBus;

    final CheckedTextView nameView;
    private EquipmentFilterItem item;

    public FilterEquipmentItemViewHolder(View itemView) {
        super(itemView);
        // text1 is the id of the platform single-choice row the adapter inflates; that row is
        // itself the CheckedTextView.
        nameView = (CheckedTextView) itemView.findViewById(android.R.id.text1);
        itemView.setOnClickListener(this);
        // The component is looked up from the row's own view.
        ComponentProvider.getComponent(itemView).inject(this);
    }

    public void bind(EquipmentFilterItem item) {
        // Kept so onClick publishes whatever option the row shows now, even after recycling.
        this.item = item;
        nameView.setText(item.name);
        nameView.setChecked(item.selected);
    }

    @Override
    public void onClick(View view) {
        // A tap before the first bind has no option to publish and is ignored.
        if (item != null) {
            EquipmentFilterBus.publish(item);
        }
    }
}
