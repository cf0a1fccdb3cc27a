/*
 * Base for dialogs with one button. After BaseDialog.onCreate builds the layout, it finds the
 * button, labels it with the subclass's string resource and sends taps to onButtonClick.
 * Subclasses choose the label and the action, while the layout is fixed by the final
 * getContentLayout.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import velrato.android.common.AppResources;

public abstract class SingleButtonDialog extends BaseDialog {

    private Button button;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first, because the button exists only after BaseDialog.onCreate has set
        // the content view.
        super.onCreate(savedInstanceState);

        button = (Button) findViewById(AppResources.Id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(SingleButtonDialog.this);
            }
        });
        button.setText(getButtonTextRes());
        applyButtonColors();
    }

    @Override
    final public int getContentLayout() {
        return AppResources.Layout.dialog_base_single_button;
    }

    @Override
    protected void applyButtonColors() {
        button.setTextColor(getTextColor());
    }

    protected abstract int getButtonTextRes();

    protected abstract void onButtonClick(Dialog dialog);
}
