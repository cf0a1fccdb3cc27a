/*
 * Holds the schedule choice in three public fields and edits them in place. newInstance fills
 * startDate, endDate and weekdays from the given day before the dialog is shown. onCreateDialog
 * then restores a saved choice, or falls back to the day in the arguments, and builds two date
 * buttons and seven weekday boxes that stay in step with the fields. The date setters keep the
 * start no later than the end, and the boxes add or remove weekdays. OK only forwards the click to
 * listener, which reads the fields itself.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.workout;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import velrato.android.common.structure.data.units.DateTime;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

/**
 * Asks when a workout plan is to be scheduled: a start date, an end date and the weekdays
 * (Calendar.DAY_OF_WEEK values) in between. It opens on the given day with that day's weekday
 * ticked, so confirming at once schedules the workout for that one day. OK hands the choice to
 * listener, which reads startDate, endDate and weekdays.
 */
public class WorkoutScheduleDialog extends DialogFragment {

    /**
     * Tag under which show adds the fragment, so a caller can find it again through the fragment
     * manager.
     */
    public static final String TAG = "workout_schedule_dialog";
    /**
     * Keys for the arguments Bundle that newInstance writes.
     */
    private static final String ARG_DATE = "date";
    private static final String ARG_PLAN_ID = "plan_id";
    private static final String ARG_PLAN_NAME = "plan_name";
    private static final String ARG_PER_WEEK = "per_week";
    /**
     * Keys for the saved choice; all three are written together, so the presence of STATE_START
     * tells onCreateDialog that a full choice was saved.
     */
    private static final String STATE_START = "start";
    private static final String STATE_END = "end";
    private static final String STATE_WEEKDAYS = "weekdays";

    public DialogInterface.OnClickListener listener;
    public DateTime startDate;
    public DateTime endDate;
    /**
     * TreeSet keeps the weekdays in ascending order with no duplicates, so ticking a box twice
     * adds it once and the saved list comes out sorted.
     */
    public final Set<Integer> weekdays = new TreeSet<>();

    private Button startButton;
    private Button endButton;

    public static WorkoutScheduleDialog newInstance(DateTime date, long planId, String planName, int perWeek) {
        WorkoutScheduleDialog dialog = new WorkoutScheduleDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, date.toMillis());
        args.putLong(ARG_PLAN_ID, planId);
        args.putString(ARG_PLAN_NAME, planName);
        args.putInt(ARG_PER_WEEK, perWeek);
        dialog.setArguments(args);
        // Filling the fields here lets a caller read or change the choice before the dialog is
        // shown; onCreateDialog keeps them because startDate is then no longer null.
        dialog.selectDay(DateTime.ofMillis(date.toMillis()));
        return dialog;
    }

    public static void show(FragmentManager fragmentManager, WorkoutScheduleDialog dialog) {
        dialog.show(fragmentManager, TAG);
    }

    /**
     * Starts and ends the schedule on the given day, on that day's weekday only.
     */
    final void selectDay(DateTime day) {
        startDate = day;
        endDate = day;
        weekdays.clear();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the same numbers the weekday
        // boxes use.
        weekdays.add(DateTime.toCalendar(day).get(Calendar.DAY_OF_WEEK));
    }

    /**
     * A start after the end moves the end along, and an end before the start moves the start, so
     * the range is never empty.
     */
    final void setStartDate(DateTime date) {
        startDate = date;
        // A null end takes the new date as well, so both dates are set after the first call.
        if (endDate == null || endDate.isBefore(date)) {
            endDate = date;
        }
    }

    final void setEndDate(DateTime date) {
        endDate = date;
        // Mirror of setStartDate: an end on the 5th with the start on the 10th pulls the start
        // back to the 5th, leaving a one-day range.
        if (startDate == null || startDate.isAfter(date)) {
            startDate = date;
        }
    }

    final void setWeekday(int dayOfWeek, boolean selected) {
        if (selected) {
            weekdays.add(dayOfWeek);
        } else {
            weekdays.remove(dayOfWeek);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved until both dates exist, so a state that holds STATE_START also holds
        // STATE_END and STATE_WEEKDAYS.
        if (startDate != null && endDate != null) {
            outState.putLong(STATE_START, startDate.toMillis());
            outState.putLong(STATE_END, endDate.toMillis());
            outState.putIntegerArrayList(STATE_WEEKDAYS, new ArrayList<>(weekdays));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A saved choice wins over the fields, because it carries the user's edits from before the
        // fragment was rebuilt.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_START)) {
            startDate = DateTime.ofMillis(savedInstanceState.getLong(STATE_START));
            endDate = DateTime.ofMillis(savedInstanceState.getLong(STATE_END));
            weekdays.clear();
            weekdays.addAll(savedInstanceState.getIntegerArrayList(STATE_WEEKDAYS));
        } else if (startDate == null) {
            // Reached only when nothing was saved and the fields are still empty; the current time
            // is used if the arguments hold no date.
            selectDay(DateTime.ofMillis(getArguments().getLong(ARG_DATE, System.currentTimeMillis())));
        }
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout dates = new LinearLayout(getActivity());
        startButton = new Button(getActivity());
        endButton = new Button(getActivity());
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true edits the start date, false the end date.
                pickDate(true);
            }
        });
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(false);
            }
        });
        dates.addView(startButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        dates.addView(endButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(dates);

        LinearLayout days = new LinearLayout(getActivity());
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // Rotates Calendar's 1..7 numbering to begin at the locale's first weekday: with
            // Monday (2) first, i = 0 gives (2 - 1 + 0) % 7 + 1 = 2 and i = 6 gives 7 % 7 + 1 = 1,
            // so Sunday comes last.
            final int dayOfWeek = (firstDay - 1 + i) % 7 + 1;
            CheckBox box = new CheckBox(getActivity());
            // getShortWeekdays is indexed by the same Calendar numbers, so dayOfWeek picks the
            // matching label directly.
            box.setText(names[dayOfWeek]);
            // The box is ticked before its listener is set, so restoring the state does not call
            // setWeekday.
            box.setChecked(weekdays.contains(dayOfWeek));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    setWeekday(dayOfWeek, checked);
                }
            });
            days.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(days);
        // Needs both buttons created above and both dates non-null, which the branches at the top
        // of this method ensure.
        showDates();

        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_PLAN_NAME))
                .setView(content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK passes the fields as they are; an empty weekday set reaches the
                        // listener unchanged.
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void pickDate(final boolean start) {
        // Opens the picker on the date being edited; DatePickerDialog and Calendar both use
        // zero-based months, so no conversion is needed.
        Calendar calendar = DateTime.toCalendar(start ? startDate : endDate);
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the stored date and changes only year, month and day, so its time of
                // day carries over into the new DateTime.
                Calendar picked = DateTime.toCalendar(start ? startDate : endDate);
                picked.set(year, month, dayOfMonth);
                DateTime date = DateTime.ofMillis(picked.getTimeInMillis());
                if (start) {
                    setStartDate(date);
                } else {
                    setEndDate(date);
                }
                // Refreshes both buttons, since either setter may have moved the other date.
                showDates();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDates() {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        startButton.setText(format.format(startDate.toDate()));
        endButton.setText(format.format(endDate.toDate()));
    }
}
