package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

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
}
