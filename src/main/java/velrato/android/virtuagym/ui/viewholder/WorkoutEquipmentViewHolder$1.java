package velrato.android.virtuagym.ui.viewholder;

import android.widget.CompoundButton;

import velrato.android.virtuagym.Virtuagym;

import java.util.Set;

public final class WorkoutEquipmentViewHolder$1 implements CompoundButton.OnCheckedChangeListener {
	  final WorkoutEquipmentViewHolder holder;
      final String equipment;

	    public WorkoutEquipmentViewHolder$1(WorkoutEquipmentViewHolder parent, String eq) {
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
