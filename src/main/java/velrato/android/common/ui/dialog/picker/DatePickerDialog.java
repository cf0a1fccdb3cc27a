/*
 * A standalone date dialog that is not built on BaseDialog. It picks one of two DatePicker views
 * in dialog_date_picker, wires the ok and cancel taps to an OkCancelListener, and reads the chosen
 * date back through getSelectedDate. setDate only stores year, month and dayOfMonth, and these are
 * applied to the picker in onCreate, so setDate, dateRange and textColor must be set before the
 * dialog is first shown. On the matched manufacturer's devices at API 21 or 22, the context gets
 * the Holo light dialog theme and the older picker view is used.
 */
package velrato.android.common.ui.dialog.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.Calendar;

/**
 * Date picker dialog with ok and cancel buttons.
 * On Samsung devices running Android 5.0 or 5.1 it uses the Holo dialog theme and the old date picker view.
 */
public final class DatePickerDialog extends Dialog {

    private DatePicker datePicker;

    public OkCancelDialog.OkCancelListener listener;
    public DateTime dateRange;
    public int textColor;

    private Button okButton;
    private Button cancelButton;

    private static boolean isSamsungLegacy() {
        // True only for API levels 21 and 22, which are LOLLIPOP and LOLLIPOP_MR1.
        boolean isLollipop = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;

        return android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung") && isLollipop;
    }

    @NonNull
    private static Context wrapContext(Context context) {
        if (!isSamsungLegacy()) {
            return context;
        } else {
            // This is applied before the super constructor runs, because the theme must be on the
            // context the Dialog is built with.
            return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
        }
    }

    public DatePickerDialog(Context context) {
        super(wrapContext(context));
    }

    public DatePickerDialog(Context context, OkCancelDialog.OkCancelListener listener) {
        super(wrapContext(context));

        this.listener = listener;

        // Initialize picker at current date
        Calendar cal = Calendar.getInstance();
        // Today's date is the default start, and a later setDate call replaces it as long as it
        // comes before onCreate.
        setDate(cal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layout.dialog_date_picker);

        // Both pickers exist in the layout; exactly one is made visible and kept in datePicker for
        // init and getSelectedDate.
        if (isSamsungLegacy()) {
            findViewById(AppResources.Id.date_picker).setVisibility(View.GONE);
            findViewById(AppResources.Id.date_picker_old).setVisibility(View.VISIBLE);
            datePicker = (DatePicker) findViewById(AppResources.Id.date_picker_old);
        } else {
            findViewById(AppResources.Id.date_picker).setVisibility(View.VISIBLE);
            findViewById(AppResources.Id.date_picker_old).setVisibility(View.GONE);
            datePicker = (DatePicker) findViewById(AppResources.Id.date_picker);
        }

        okButton = (Button) findViewById(AppResources.Id.button_ok);
        cancelButton = (Button) findViewById(AppResources.Id.button_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClicked(DatePickerDialog.this);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked(DatePickerDialog.this);
                }
            }
        });

        // When dateRange is missing, zero or negative, the picker gets no maximum date.
        if (dateRange != null && dateRange.toSeconds() > 0) {
            datePicker.setMaxDate(dateRange.toMillis());
        }
        okButton.setTextColor(textColor);
        cancelButton.setTextColor(textColor);

        // No change listener is passed, so the selection is read only on demand by
        // getSelectedDate.
        datePicker.init(year, month, dayOfMonth, null);
    }

    /**
     * Set the date for the date picker initialization.
     * @param cal the date to show when the picker is created
     */
    public void setDate(Calendar cal) {
        this.year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which matches DatePicker.init, so January is stored as 0
        // with no conversion.
        this.month = cal.get(Calendar.MONTH);
        this.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedDate() {
        // Starts from the current time, so hour, minute and second are those of the call and only
        // the date comes from the picker. Call this only after onCreate, because datePicker is
        // assigned there.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, datePicker.getYear());
        cal.set(Calendar.MONTH, datePicker.getMonth());
        cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        return cal;
    }

    private int year;
    private int month;
    private int dayOfMonth;
}
