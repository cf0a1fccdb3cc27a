/*
 * Adds ok and cancel buttons to BaseDialog through the dialog_ok_cancel layout and forwards each
 * tap to one OkCancelListener, passing the dialog itself. The buttons are looked up and wired in
 * bindViews, which BaseDialog.onCreate calls, and their text takes the injected branding color.
 * Neither button dismisses the dialog by itself; the listener decides what happens.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import velrato.android.common.AppResources;

public abstract class OkCancelDialog extends BaseDialog {
    public interface OkCancelListener {
        void onOkClicked(Dialog dialog);
        void onCancelClicked(Dialog dialog);
    }

    /** {@link OkCancelListener} under the shorter name some listeners implement. */
    public interface Listener extends OkCancelListener {
    }

    /**
     * May be null or set later. Each click reads the field at tap time, so a listener set after
     * showing still receives taps.
     */
    public OkCancelListener listener;
    protected Button okButton;
    private Button cancelButton;

    public OkCancelDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayout() {
        return AppResources.Layout.dialog_ok_cancel;
    }

    @Override
    final public void bindViews() {
        super.bindViews();

        okButton = (Button) findViewById(AppResources.Id.button_ok);
        cancelButton = (Button) findViewById(AppResources.Id.button_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOkClicked(OkCancelDialog.this);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancelClicked(OkCancelDialog.this);
                }
            }
        });

        // Called only after both buttons have been found, because applyButtonColors dereferences
        // them.
        applyButtonColors();
    }

    @Override
    final public void applyButtonColors() {
        okButton.setTextColor(getTextColor());
        cancelButton.setTextColor(getTextColor());
    }

    final public void setListener(OkCancelListener listener) {
        this.listener = listener;
    }
}
