/*
 * A choice dialog that lists kilograms and then pounds, with the current unit pre-checked. The
 * constructor turns each unit into its display name in list order, so a chosen row index maps back
 * to the same position in the units list.
 */
package velrato.android.common.structure.presentation.widget.dialog.unit;

import android.content.Context;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.ui.dialog.base.ChoiceDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog for choosing a new weight unit.
 */
public final class WeightUnitPicker extends ChoiceDialog implements ChoiceDialog.ChoiceListener {
    private final OnUnitSelectedListener listener3;
    private final Context context;
    private final List<WeightUnit> units = Arrays.asList(WeightUnit.KG, WeightUnit.LBS);
    private final WeightUnit selectedUnit;

    public WeightUnitPicker(Context context, WeightUnit selectedUnit, OnUnitSelectedListener listener3) {
        super(context);

        this.context = context;
        this.listener3 = listener3;
        setTitle(AppResources.String.settings_label_option_weight_unit);

        // The names are built in the order of the units list; onChoiceSelected depends on that
        // order to map a row back to its unit.
        List<String> units = new ArrayList<>();
        for (WeightUnit unit : this.units) {
            units.add(this.context.getString(unit.nameRes));
        }
        this.choices = units;

        // The dialog listens to its own choices and passes each one on to listener3 as a
        // WeightUnit.
        listener = this;
        this.selectedUnit = selectedUnit;
    }

    @Override protected void initContent() {
        super.initContent();
        // If selectedUnit is neither KG nor LBS, indexOf returns -1 and that value is passed to
        // checkItem.
        checkItem(units.indexOf(selectedUnit));
    }

    @Override public void onChoiceSelected(int which) {
        listener3.onUnitSelected(units.get(which));
    }

    public interface OnUnitSelectedListener {
        void onUnitSelected(WeightUnit unit);
    }
}
