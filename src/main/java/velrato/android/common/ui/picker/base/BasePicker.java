/*
 * A NumberPicker base that pulls its colour provider from the app's injection component and paints
 * the selection divider in that colour. The divider and the inner text field are private to
 * NumberPicker, so both are reached by reflection on its field names. Setting a formatter also
 * strips the text field's input filters and pads it. showKeyboard focuses that same field and
 * opens the soft keyboard. Reflection failures are caught: the divider or field change is simply
 * skipped and the picker works as a plain NumberPicker.
 */
package velrato.android.common.ui.picker.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.injection.Injector;

public abstract class BasePicker extends NumberPicker {

    /**
     * Filled by the injector during construction and read right after by the divider colour step.
     */
    ColorProvider colors;

    private Formatter mFormatter;

    /**
     * Constructor
     * @param context Context
     * @param attr Attributes
     */
    public BasePicker(Context context, AttributeSet attr) {
        super(context, attr);
        // Injection must come before setDividerColor, which reads colors; without it colors would
        // still be null.
        Injector.getComponent().inject(this);
        setDividerColor(colors.getColor());
    }

    @Override
    public void setFormatter(Formatter formatter) {
        super.setFormatter(formatter);
        // Stored here so getFormatter can return the same instance.
        mFormatter = formatter;
        try {
            EditText inputText = getEditText();
            // An empty array replaces every filter the field had, so typed text is no longer
            // limited by them.
            InputFilter[] filters = new InputFilter[0];
            inputText.setFilters(filters);
            // Padding values are pixels: 50 above and 50 below the text.
            inputText.setPadding(0, 50, 0, 50);
        } catch (Exception e) {
            // Sorry, can't redo the input filter now
        }
    }

    private EditText getEditText() throws IllegalAccessException, NoSuchFieldException {
        Field field = NumberPicker.class.getDeclaredField("mInputText");
        field.setAccessible(true);
        return (EditText) field.get(this);
    }

    private void setDividerColor(int color) {
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field pf : fields) {
            // Only the first field with this name is replaced; the loop stops after it.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(this, new ColorDrawable(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Get the formatter for this picker.
     *
     * @return Formatter
     */
    public Formatter getFormatter() {
        return mFormatter;
    }

    public final void showKeyboard() {
        try {
            EditText editText = getEditText();
            // Posting runs the focus and keyboard work later on the field's thread, after already
            // queued work.
            editText.post(new Runnable() {
                @Override
                public final void run() {
                    InputMethodManager imm = (InputMethodManager) BasePicker.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Without the input method service there is nothing to open, so the runnable
                    // ends.
                    if (imm == null) {
                        return;
                    }
                    try {
                        EditText editText = BasePicker.this.getEditText();
                        editText.requestFocus();
                        imm.showSoftInput(editText, 0);
                    } catch (Exception ignore) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
