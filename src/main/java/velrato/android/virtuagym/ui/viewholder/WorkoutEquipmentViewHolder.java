package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;
import android.widget.CompoundButton;
import velrato.android.virtuagym.Virtuagym;
import java.util.Set;

public class WorkoutEquipmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @InjectView(R.id.equipment) public CheckBox equipmentNameCheckbox;

    public WorkoutEquipmentViewHolder(View rootView) {
        super(rootView);
        ButterKnife.inject(this, rootView);
        // A row tap toggles the box through setChecked, so its change listener fires just as for a
        // direct tap.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //clicking on the whole row toggles this checkbox
        equipmentNameCheckbox.setChecked(!equipmentNameCheckbox.isChecked());
    }

    public static final class EquipmentCheckListener implements CompoundButton.OnCheckedChangeListener {
        final WorkoutEquipmentViewHolder holder;
        final String equipment;

        public EquipmentCheckListener(WorkoutEquipmentViewHolder parent, String eq) {
            holder = parent;
            equipment = eq;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //keep track of all the equipment currently set (unchecked)
            Set<String> selectedEquipment = Virtuagym.session.getSelectedEquipment();

            // The set holds unchecked equipment. Checking removes an entry only if present.
            // Unchecking adds it, and the Set ignores duplicates. The set is saved even when
            // nothing changed.
            if (selectedEquipment.contains(equipment) && isChecked) {
                //equipment set to checked -> was set to unchecked before -> remove from list
                selectedEquipment.remove(equipment);
            } else if (!isChecked) {
                //equipment set to unchecked, so contain in list
                selectedEquipment.add(equipment);
            }

            //new list of equipment set in session
            Virtuagym.session.setSelectedEquipment(selectedEquipment);
        }
    }
}
