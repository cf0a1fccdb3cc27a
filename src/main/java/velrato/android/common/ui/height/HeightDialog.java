/*
 * Lets the user enter a height either in centimetres or as feet plus inches, chosen by a spinner
 * where position 0 means centimetres and any other position means imperial. `initContent` fills
 * both field sets from `UserProfile2`'s stored heights and selects the starting unit from the app
 * preferences. It then lets `UnitSpinnerListener` switch which fields are visible. `onStart`
 * forces the soft keyboard up, and the dismiss and cancel listeners hide it again. Callers check
 * `validate` before reading `getHeight`, which returns centimetres or total inches tagged with the
 * matching `LengthUnit`.
 */
package velrato.android.common.ui.height;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public final class HeightDialog extends OkCancelDialog {
    /**
     * Kept for the keyboard handling, which casts it to `Activity` and `FragmentActivity`, so the
     * dialog must be built with such a context or those casts throw.
     */
    private final Context context;
    private UserProfile2 heightModel;

    private EditText cmInput;
    private EditText feetInput;
    private EditText inchInput;
    private Spinner unitSpinner;

    public HeightDialog(Context context) {
        super(context);
        this.context = context;
        this.heightModel = new UserProfile2();
        setTitle(AppResources.String.height);
    }

    @Override
    protected int getBodyLayoutId() {
        return AppResources.Layout.dialog_height;
    }

    @Override
    protected void initContent() {
        cmInput = (EditText) findViewById(AppResources.Id.height_cm);
        feetInput = (EditText) findViewById(AppResources.Id.height_feet);
        inchInput = (EditText) findViewById(AppResources.Id.height_inch);
        unitSpinner = (Spinner) findViewById(AppResources.Id.height_unit_spinner);

        new UserProfile2();
        int height = UserProfile2.getHeightImperial();
        int heightCm = UserProfile2.getHeightCm();

        // The imperial height is a total in inches split into feet and remainder, e.g. 70 gives 10
        // inches and (70 - 10) / 12 = 5 feet.
        int inches = height % 12;
        int feet = (height-inches)/12;
        cmInput.setText(String.valueOf(heightCm));
        feetInput.setText(String.valueOf(feet));
        inchInput.setText(String.valueOf(inches));

        // Index 0 selects centimetres and index 1 feet and inches, matching the check in
        // `isCmSelected`.
        if (BaseApplication.prefs.isMetricUnit()) {
            unitSpinner.setSelection(0);
            showCmInput();
        } else {
            unitSpinner.setSelection(1);
            showFeetInputs();
        }

        // From here on the listener toggles the visible fields whenever the user picks another
        // unit.
        unitSpinner.setOnItemSelectedListener(new UnitSpinnerListener(this));

        // Field backgrounds are tinted with the dialog's text colour using `SRC_ATOP`, so the
        // colour replaces the drawable's own colour where it is drawn.
        tintEditText(cmInput);
        tintEditText(feetInput);
        tintEditText(inchInput);

        // When the dialog closes, the keyboard is hidden from the focused view if there is one;
        // otherwise the activity window's soft input mode is changed instead.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Class<EditText> editTextClass = EditText.class;
                View currentFocusedView = ((Activity) context).getCurrentFocus();
                // `isAssignableFrom` also accepts subclasses of `EditText`, and a view with no
                // window token is treated as not focused.
                boolean viewHasFocus = currentFocusedView != null &&
                        currentFocusedView.getWindowToken() != null &&
                                editTextClass.isAssignableFrom(currentFocusedView.getClass());

                if (viewHasFocus) {
                    imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                } else {
                    ((Activity) context).getWindow().setSoftInputMode(3);
                }
            }
        });
        // Cancelling runs the same keyboard-hiding logic as dismissing.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Class<EditText> editTextClass = EditText.class;
                View currentFocusedView = ((Activity) context).getCurrentFocus();
                boolean viewHasFocus = currentFocusedView != null &&
                        currentFocusedView.getWindowToken() != null &&
                                editTextClass.isAssignableFrom(currentFocusedView.getClass());

                if (viewHasFocus) {
                    imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                } else {
                    ((Activity) context).getWindow().setSoftInputMode(3);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((FragmentActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void tintEditText(EditText editText) {
        final PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        editText.getBackground().setColorFilter(getTextColor(), mode);
    }

    /*package*/void showFeetInputs() {
        // Package-private so `UnitSpinnerListener` can swap the visible fields.
        feetInput.setVisibility(View.VISIBLE);
        inchInput.setVisibility(View.VISIBLE);
        cmInput.setVisibility(View.GONE);
    }

    /*package*/void showCmInput() {
        feetInput.setVisibility(View.GONE);
        inchInput.setVisibility(View.GONE);
        cmInput.setVisibility(View.VISIBLE);
    }

    /**
     * Only the fields for the selected unit are checked. Each failure puts an error on its field,
     * and several errors can be set in one call. Centimetres must lie within 30 to 250 inclusive.
     * Imperial heights need 4 to 7 feet and at most 11 inches, with no lower bound on inches. For
     * example, 3 ft 5 in fails as too small.
     */
    public boolean validate() {
        boolean valid = true;
        String feetVal = feetInput.getText().toString();
        String inchVal = inchInput.getText().toString();
        String cmVal = cmInput.getText().toString();

        String msgEnterHeight = getContext().getString(AppResources.String.please_enter_height);
        String msgAmountTooSmall = getContext().getString(AppResources.String.input_error_amount_too_small);
        String msgAmountTooLarge = getContext().getString(AppResources.String.input_error_amount_too_large);

        LengthUnit unit = getUnit();
        // CM input
        if (unit == LengthUnit.CM) {
            if (TextUtils.isEmpty(cmVal)) {
                valid = false;
                cmInput.setError(msgEnterHeight);
            } else {
                // Text that is not a whole number parses as 0 and is reported as too small rather
                // than as missing.
                float cmHeightVal = getCmValue();
                boolean tooSmall = cmHeightVal < 30;
                boolean tooTall = cmHeightVal > 250;
                if (tooSmall) {
                    cmInput.setError(msgAmountTooSmall);
                    valid = false;
                }
                if (tooTall) {
                    cmInput.setError(msgAmountTooLarge);
                    valid = false;
                }
            }
        } else if (unit == LengthUnit.INCH) {
            if (TextUtils.isEmpty(feetVal)) {
                valid = false;
                feetInput.setError(msgEnterHeight);
            } else if (TextUtils.isEmpty(inchVal)) {
                valid = false;
                inchInput.setError(msgEnterHeight);
            } else {
                // If only the inch text fails to parse, the feet keep their parsed value and the
                // inches stay 0.
                float feetHeightVal = 0;
                float inchHeightVal = 0;
                try {
                    feetHeightVal = Integer.parseInt(feetVal);
                    inchHeightVal = Integer.parseInt(inchVal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // 7 ft 11 in is the largest height accepted here; 8 ft fails.
                boolean isFeetTooTall = feetHeightVal > 7;
                boolean isInchTooTall = inchHeightVal > 11;
                boolean isFeetTooSmall = feetHeightVal < 4;

                if (isFeetTooSmall) {
                    feetInput.setError(msgAmountTooSmall);
                    valid = false;
                }
                if (isFeetTooTall) {
                    feetInput.setError(msgAmountTooLarge);
                    valid = false;
                }
                if (isInchTooTall) {
                    inchInput.setError(msgAmountTooLarge);
                    valid = false;
                }
            }
        }
        return valid;
    }

    public Length getHeight() {
        // 5 ft 10 in yields 70 with `INCH`, while 175 cm yields 175 with `CM`.
        return new Length(isCmSelected() ? getCmValue() : getFeetInchValue(), getUnit());
    }

    private LengthUnit getUnit() {
        return isCmSelected() ? LengthUnit.CM : LengthUnit.INCH;
    }

    private boolean isCmSelected() {
        // Any position other than 0 counts as imperial.
        return unitSpinner.getSelectedItemPosition() == 0;
    }

    /**
     * Only whole centimetres are accepted; unparseable text returns 0.
     */
    private float getCmValue() {
        String value = cmInput.getText().toString();
        int intValue = 0;
        try {
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return intValue;
    }

    private float getFeetInchValue() {
        String feetVal = feetInput.getText().toString();
        String inchVal = inchInput.getText().toString();

        float feet = 0;
        float inches = 0;
        try {
            // Feet are converted to inches before the inch text is parsed, so "6" and "x" give 72,
            // while an unparseable feet value gives 0 overall.
            feet = Integer.parseInt(feetVal) * 12;
            inches = Integer.parseInt(inchVal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return inches + feet;
    }
}
