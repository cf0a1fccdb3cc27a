/*
 * Switches the dialog it holds between the centimetre field and the feet-and-inch fields as the
 * user picks a unit, treating position 0 as centimetres just as `HeightDialog` does.
 */
package velrato.android.common.ui.height;

import android.view.View;
import android.widget.AdapterView;

/*package*/final class UnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HeightDialog heightDialog;

    UnitSpinnerListener(HeightDialog heightDialog) {
        this.heightDialog = heightDialog;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            heightDialog.showCmInput();
        } else {
            heightDialog.showFeetInputs();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
