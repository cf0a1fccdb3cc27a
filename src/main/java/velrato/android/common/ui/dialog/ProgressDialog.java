package velrato.android.common.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.BaseDialog;

/**
 * A dialog with a spinning progress bar and a message. The bar takes color when one is set.
 */
public class ProgressDialog extends BaseDialog {
    public String message;
    public int color;

    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    protected void initContent() {
        TextView messageView = (TextView) findViewById(R.id.message);
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        applyButtonColors();
    }

    /** There are no buttons; the progress bar takes the colour. */
    @Override
    protected void applyButtonColors() {
        if (color != 0) {
            ((ProgressBar) findViewById(R.id.progress)).setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}
