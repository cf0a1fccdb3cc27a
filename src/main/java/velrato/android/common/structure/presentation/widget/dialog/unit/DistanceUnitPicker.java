/*
 * A choice dialog that lists kilometers and then miles, with the current unit pre-checked. The
 * constructor turns each unit into its display name in list order, so a chosen row index maps back
 * to the same position in the units list.
 */
package velrato.android.common.structure.presentation.widget.dialog.unit;

import android.content.Context;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.ui.dialog.base.ChoiceDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog for choosing a new distance unit.
 */
public final class DistanceUnitPicker extends ChoiceDialog implements ChoiceDialog.ChoiceListener {
    private final OnUnitSelectedListener listener2;
    private final Context context;
    private final List<DistanceUnit> units = Arrays.asList(DistanceUnit.KM, DistanceUnit.MILES);
    private final DistanceUnit selectedUnit;

    public DistanceUnitPicker(Context context, DistanceUnit selectedUnit, OnUnitSelectedListener listener2) {
        super(context);

        this.context = context;
        this.listener2 = listener2;
        setTitle(AppResources.String.settings_label_option_distance_unit);

        // The names are built in the order of the units list; onChoiceSelected depends on that
        // order to map a row back to its unit.
        List<String> units = new ArrayList<>();
        for (DistanceUnit unit : this.units) {
            units.add(this.context.getString(unit.nameRes));
        }
        this.choices = units;

        // The dialog listens to its own choices and passes each one on to listener2 as a
        // DistanceUnit.
        listener = this;
        this.selectedUnit = selectedUnit;
    }

    @Override protected void initContent() {
        super.initContent();
        // If selectedUnit is neither KM nor MILES, indexOf returns -1 and that value is passed to
        // checkItem.
        checkItem(units.indexOf(selectedUnit));
    }

    @Override public void onChoiceSelected(int which) {
        listener2.onUnitSelected(units.get(which));
    }

    public interface OnUnitSelectedListener {
        void onUnitSelected(DistanceUnit unit);
    }
}
