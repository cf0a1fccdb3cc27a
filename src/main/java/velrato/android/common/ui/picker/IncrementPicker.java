/*
 * Provides a number picker whose values move in steps of an `Increment`, such as 0.5, while
 * `BasePicker` underneath works in whole step indices. It also accepts typed input in its first
 * child `EditText`. `getInputValue` normalises the typed text, rounds it to the nearest step and
 * clamps it to the min and max. Losing focus commits that result through `setValue` and rewrites
 * the text. `updateInputRules` pushes the min, max and value to the base as indices and chooses
 * which characters may be typed. `DecimalSeparatorWatcher` keeps at most one decimal separator in
 * the text.
 */
package velrato.android.common.ui.picker;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import velrato.android.common.ui.picker.base.BasePicker;

public class IncrementPicker extends BasePicker implements View.OnFocusChangeListener {

    /**
     * These are in real units, not step indices; both start at 0, so until a max is set every
     * input clamps to 0.
     */
    private int minValue = 0;
    private int maxValue = 0;
    private Increment increment = Increment.ofStep(1);

    /**
     * Last committed value in real units, used as the fallback when the text does not parse.
     */
    private float value = 0;
    private EditText editText;

    public IncrementPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusableInTouchMode(true);

        // The base picker's first child must be an `EditText`, or this cast fails.
        editText = (EditText) getChildAt(0);

        editText.setOnFocusChangeListener(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new DecimalSeparatorWatcher());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        float inputValue = getInputValue();

        if (hasFocus) {
            // Gaining focus stores the current value, so a later unparseable edit falls back to
            // it.
            value = inputValue;
            editText.selectAll();
        } else {
            setValue(inputValue);
            setEditTextValue(inputValue);

            // Hide the keyboard
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void setValue(float value) {
        this.value = value;

        updateInputRules();
    }

    public float getInputValue() {
        float rounded;

        try {
            float parsedValue = Float.parseFloat(getEditTextValue());

            // With step 0.5 and typed "2.3", 2.3 / 0.5 = 4.6 rounds to 5, giving 2.5.
            rounded = Math.round(parsedValue / increment.step) * increment.step;
        } catch (NumberFormatException e) {
            // Value was invalid, or empty, so use the old value instead
            rounded = this.value;
        }

        // Max is applied before min, so if min exceeds max the result is min.
        if (rounded > maxValue) {
            rounded = maxValue;
        }
        if (rounded < minValue) {
            rounded = minValue;
        }

        return rounded;
    }

    private void setEditTextValue(float value) {
        if (getFormatter() == null) {
            editText.setText(String.valueOf(value));
        } else {
            // The formatter receives the step index, e.g. 2.5 with step 0.5 passes 5.
            editText.setText(getFormatter().format(Math.round(value / increment.step)));
        }
    }

    @Override
    public void setMinValue(int minValue) {
        this.minValue = minValue;

        // Only the base minimum is updated here; the base value and the key listener change on the
        // next `updateInputRules`.
        super.setMinValue((int) Math.ceil(minValue / increment.step));
    }

    @Override
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

        updateInputRules();
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;

        updateInputRules();
    }

    private void updateInputRules() {
        // The base picker holds step indices, so the value, min and max are divided by the step.
        super.setMinValue((int) Math.ceil(minValue / increment.step));
        // With min 1, max 10 and step 0.3, the base gets ceil(3.33) = 4 and floor(33.33) = 33.
        super.setMaxValue((int) Math.floor(maxValue / increment.step));
        super.setValue(Math.round(value / increment.step));

        // Adjust the input rules depending on whether the step supports decimals
        DigitsKeyListener listener;
        // Whole-number steps allow only digits; fractional steps also allow '.' and ','.
        if (increment.step % 1 == 0) {
            listener = DigitsKeyListener.getInstance("0123456789");
        } else {
            listener = DigitsKeyListener.getInstance("0123456789.,");
        }

        editText.setKeyListener(listener);
    }

    private String getEditTextValue() {
        // Commas become dots and every other non-digit is dropped, so "1,5 kg" reads as "1.5" and
        // a minus sign is lost.
        return editText.getText().toString().replace(",", ".").replaceAll("[^\\d.]", "");
    }

    static final class DecimalSeparatorWatcher implements TextWatcher {

        private int changeStart = 0;
        private int changeCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records the span just inserted, so `afterTextChanged` knows which separator is the
            // new one.
            changeStart = start;
            changeCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            // If the string contains more than one decimal separator, delete the newly typed one
            int numberOfDecimalSeparators = countChar(text, ',') + countChar(text, '.');
            if (numberOfDecimalSeparators > 1) {
                // Scans the inserted span from its end and removes its last separator; e.g. typing
                // ',' after "1.5" deletes the new comma. The deletion re-enters this watcher, but
                // by then only one separator remains.
                for (int i = Math.min(changeStart + changeCount, text.length()) - 1; i >= changeStart; i--) {
                    if (text.charAt(i) == ',' || text.charAt(i) == '.') {
                        s.delete(i, i + 1);
                        break;
                    }
                }
            }
        }

        private static int countChar(String string, char charToCount) {
            int count = 0;

            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) == charToCount) {
                    count++;
                }
            }

            return count;
        }
    }

}
