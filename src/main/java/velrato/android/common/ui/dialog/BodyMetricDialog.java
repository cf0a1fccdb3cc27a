package velrato.android.common.ui.dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * A dialog that edits one body metric value: it is shown with a value and reports the edited
 * value to its OK/cancel listener.
 */
public interface BodyMetricDialog {
    float getValue();

    void setValue(float value);

    void setListener(OkCancelDialog.OkCancelListener listener);

    void setTitle(CharSequence title);

    void show();
}
