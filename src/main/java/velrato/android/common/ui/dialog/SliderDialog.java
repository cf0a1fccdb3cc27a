package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.AppResources;

/**
 * The slider dialog in the plain OK/cancel layout.
 */
public class SliderDialog extends BaseDialog {
    public SliderDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout.dialog_ok_cancel;
    }
}
