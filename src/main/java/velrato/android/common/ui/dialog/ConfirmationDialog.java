/*
 * Confirmation dialog whose message is stored at construction and written into the message view of
 * the dialog_message body when OkCancelDialog calls initContent.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Asks to confirm: a title, a message and OK/cancel buttons that go to the listener.
 */
public class ConfirmationDialog extends OkCancelDialog {
    private final CharSequence message;

    public ConfirmationDialog(Context context, int titleRes, CharSequence message) {
        super(context);
        this.message = message;
        setTitle(titleRes);
    }

    public ConfirmationDialog(Context context, int titleRes, int messageRes) {
        // Resolved with getText at construction, so styled text from the resource keeps its spans.
        this(context, titleRes, context.getText(messageRes));
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initContent() {
        ((TextView) findViewById(R.id.message)).setText(message);
    }
}
