/*
 * Shows an OK/Cancel dialog with one text field. Callers set the public fields, then the base
 * class inflates dialog_edit_text and calls initContent, which binds and configures the field.
 * getInputText reads the entered text afterwards.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.goetfit.R;

public class EditTextDialog extends OkCancelDialog {

    /**
     * These four fields are read only in initContent, so changing them after it has run has no
     * effect.
     */
    public String initialText;
    public int maxLength;
    public int inputType;
    public String hint;

    @InjectView(R.id.input)
    EditText mEditText;

    public EditTextDialog(Context context, final OkCancelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final int getBodyLayoutId() {
        return R.layout.dialog_edit_text;
    }

    @Override
    protected final void initContent() {
        ButterKnife.inject(this);
        mEditText.setText(initialText);
        mEditText.setHint(hint);
        // Zero or a negative value means no limit; a value of 20, for example, installs a
        // LengthFilter that drops characters past the twentieth.
        if (maxLength > 0) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            mEditText.setFilters(FilterArray);
        }
        // Zero keeps the input type defined in the layout.
        if (inputType != 0) {
            mEditText.setInputType(inputType);
        }

        // SRC_IN tints the field's background drawable with the dialog's text color.
        mEditText.getBackground().setColorFilter(getTextColor(), PorterDuff.Mode.SRC_IN);

        // Selecting the prefilled text lets the first keystroke replace it; the soft keyboard is
        // then forced open.
        mEditText.selectAll();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public final String getInputText() {
        return mEditText.getText().toString();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the base dismiss, clears focus and asks for the keyboard to be hidden.
        mEditText.clearFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
