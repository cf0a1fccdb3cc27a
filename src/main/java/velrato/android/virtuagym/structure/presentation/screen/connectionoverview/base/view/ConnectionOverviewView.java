/*
 * Contract that the connection overview screen implements: showing messages, warnings and dialogs,
 * taking the list of connection states to display, and giving out a Context. Every method is
 * abstract, so the implementing screen decides how each is shown.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state.ConnectionOverviewState;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

import java.util.List;

public interface ConnectionOverviewView {
    void showMessage(String message);
    void showWarning(String s);
    void showDialog(OkCancelDialog.OkCancelListener okCancelListener);
    void showOptionsDialog(int titleResId, int messageResId, SingleButtonOkDialog.OkListener okListener);
    void setItems(List<ConnectionOverviewState> items);
    Context getContext2();
    void showBleScannerDialog(BLEDeviceScannerDialog dialog);
}
