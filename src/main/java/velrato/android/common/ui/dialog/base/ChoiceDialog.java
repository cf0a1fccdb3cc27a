/*
 * Shows a list of strings as radio buttons above the single cancel button and reports the position
 * of the tapped one to a listener, then cancels the dialog. The caller must set choices before the
 * dialog is created, because initContent reads the list once during onCreate and builds one
 * ChoiceButton per entry. By default the cancel button just cancels the dialog, and checkItem can
 * mark a row once the buttons exist.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Collections;
import java.util.List;

import velrato.android.common.AppResources;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.domain.conversion.DpConverter;

public abstract class ChoiceDialog extends SingleButtonCancelDialog implements View.OnClickListener {

    public interface ChoiceListener {
        void onChoiceSelected(int choice);
    }

    DpConverter converter;

    public ChoiceListener listener;
    private RadioGroup radioGroup;
    /**
     * Empty by default, so a dialog created without choices shows no rows and checkItem does
     * nothing.
     */
    public List<String> choices = Collections.EMPTY_LIST;

    public ChoiceDialog(Context context) {
        super(context);
        AppModule.getComponent().inject(this);

        // Set here so the inherited cancel button closes the dialog without any caller wiring; the
        // field is public and can be replaced later.
        cancelListener = new CancelListener() {
            @Override
            public void onCancel(Dialog d) {
                d.cancel();
            }
        };
    }

    @Override
    final public int getBodyLayoutId() {
        return AppResources.Layout.radio_group;
    }

    @Override
    protected void initContent() {
        radioGroup = (RadioGroup) findViewById(AppResources.Id.radio_group);

        for (int i = 0; i < choices.size(); i++) {
            String choice = choices.get(i);

            ChoiceButton button = new ChoiceButton(getContext(), choice);
            // text_subhead is read as whole pixels and applied with COMPLEX_UNIT_PX, so the size
            // is not scaled a second time.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, button.getContext().getResources().getDimensionPixelSize(AppResources.Dimen.text_subhead));
            // This call replaces all four paddings set in the ChoiceButton constructor, leaving
            // only a 16 dp left inset converted to pixels.
            button.setPadding(converter.dpToPx(16.0f), 0, 0, 0);
            // Inserting at index i keeps each button's child position equal to its index in
            // choices, which onClick relies on.
            radioGroup.addView(button, i);

            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) button.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            button.setLayoutParams(params);
        }

        int childCount = radioGroup.getChildCount();

        // This second pass covers every RadioButton child, including any that the radio_group
        // layout already held, not only the ones added above.
        for (int i = 0; i < childCount; i++) {
            View view = radioGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton rb = (RadioButton) view;
                rb.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The buttons were inserted at positions 0 to n-1, so any child the layout already had
        // sits after them, and tapping the third string reports 2.
        int index = radioGroup.indexOfChild(v);
        listener.onChoiceSelected(index);
        cancel();
    }


    final class ChoiceButton extends AppCompatRadioButton {
        public ChoiceButton(Context context, String text) {
            super(context);
            setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int padding = getResources().getDimensionPixelSize(AppResources.Dimen.content_spacing);
            setPadding(0, padding, 0, padding);

            setTextColor(getResources().getColor(AppResources.Color.fg_text_primary));
            // The radio circle is tinted with the branding text color from BaseDialog, while the
            // label uses fg_text_primary.
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ChoiceDialog.this.getTextColor()));

            setText(text);
        }
    }

    final public void checkItem(int index) {
        if (!choices.isEmpty()) {
            ((ChoiceButton) radioGroup.getChildAt(index)).setChecked(true);
        }
    }
}
