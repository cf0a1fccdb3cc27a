/*
 * Shows the platform date picker opened at today. When a day is chosen it passes that day's local
 * midnight, in epoch milliseconds, to dateSetListener if one is set.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Asks for a date, starting at today, and hands the chosen day (midnight, local time) to
 * {@link #dateSetListener} as milliseconds since the epoch.
 */
public class DatePickerDialog extends DialogFragment {

    public interface DateSetListener {
        void onDateSet(long timestamp);
    }

    public DateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (dateSetListener != null) {
                    Calendar date = Calendar.getInstance();
                    // clear() zeroes every field, hour and milliseconds included, so only the
                    // chosen year, month and day count; without it the current time of day would
                    // end up in the timestamp.
                    date.clear();
                    date.set(year, month, dayOfMonth);
                    dateSetListener.onDateSet(date.getTimeInMillis());
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
