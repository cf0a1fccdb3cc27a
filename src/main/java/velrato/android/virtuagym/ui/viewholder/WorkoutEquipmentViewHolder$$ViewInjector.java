/*
 * Binds the equipment row's checkbox. inject finds the required view by id, casts it to CheckBox
 * and stores it in equipmentNameCheckbox, and reset sets that field back to null.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutEquipmentViewHolder$$ViewInjector<T extends WorkoutEquipmentViewHolder>
		implements
			ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.equipment,
				"field 'equipmentNameCheckbox'");
		target.equipmentNameCheckbox = (CheckBox) finder.castView(view,
				R.id.equipment, "field 'equipmentNameCheckbox'");
	}

	@Override
	public void reset(T target) {
		target.equipmentNameCheckbox = null;
	}
}
