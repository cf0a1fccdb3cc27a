/*
 * Shows a title and a message in the one-button OK dialog from its base. The message is kept until
 * initContent puts it into the message view of the dialog_message layout.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

/**
 * A title and a message with one OK button; the click goes to okListener.
 */
public class MessageDialog extends SingleButtonOkDialog {
    private final CharSequence message;

    public MessageDialog(Context context, CharSequence title, CharSequence message) {
        super(context);
        this.message = message;
        setTitle(title);
    }

    public MessageDialog(Context context, int titleRes, int messageRes) {
        // Resource ids are resolved with getText, so styled text in the strings survives.
        this(context, context.getText(titleRes), context.getText(messageRes));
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
