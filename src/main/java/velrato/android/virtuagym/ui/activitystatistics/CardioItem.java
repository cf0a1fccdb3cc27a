/*
 * Turns one cardio cursor row into values for the bar graph. The constructor calls loadFrom, which
 * reads the timestamp and the duration, distance, kcal and speed columns once and keeps them in
 * fields. getRawValue then gives a bar height and getFormattedValue gives its label, both keyed by
 * one of the MODE constants. CardioMaxValues uses the same constants to pick the scale.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.structure.data.db.CursorHelper;

final class CardioItem extends StatisticsItem {
    /**
     * These mode values are the indexes passed to getRawValue and getFormattedValue. They are the
     * same numbers CardioMaxValues keeps as its selected position.
     */
    static final int MODE_DURATION = 0;
    static final int MODE_DISTANCE = 1;
    static final int MODE_KCAL = 2;
    static final int MODE_SPEED = 3;

    // Values from the cursor
    private int duration;
    private float distance;
    private int kcal;
    private float speed;

    // Human readable values
    private String day;
    private String month;

    @Override
    final void loadFrom(Cursor c) {
        // The timestamp is taken as epoch milliseconds and split in the device's default time
        // zone. This gives an unpadded day such as "7" and a short month name in the default
        // locale.
        long timeStamp = CursorHelper.getLong(c, "timestamp");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        String dateDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        String dateMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(cal.getTime());

        // Each column must exist in the cursor, because its index is looked up by name on every
        // load.
        duration = c.getInt(c.getColumnIndex("duration"));
        distance = c.getFloat(c.getColumnIndex("distance"));
        kcal = c.getInt(c.getColumnIndex("kcal"));
        speed = c.getFloat(c.getColumnIndex("speed"));

        day = dateDay;
        month = dateMonth;
    }

    public CardioItem(Cursor cursor) {
        loadFrom(cursor);
    }

    @Override
    final String getDay() {
        return day;
    }

    @Override
    final String getMonth() {
        return month;
    }

    @Override
    final int getRawValue(int mode) {
        // Any mode outside the four constants leaves the value at 0.
        int y = 0;
        switch (mode) {
            case MODE_DURATION:
                y = duration;
                break;
            case MODE_KCAL:
                y = kcal;
                break;
            case MODE_DISTANCE:
                // Float values are rounded to whole bar heights, so a distance of 2.6 gives 3.
                // CardioMaxValues rounds the same way, so bars and scale agree.
                y = Math.round(distance);
                break;
            case MODE_SPEED:
                y = Math.round(speed);
                break;
        }
        return y;
    }

    @Override
    final String getFormattedValue(int mode) {
        String yValue = "";
        switch (mode) {
            case MODE_DURATION:
                // Duration is passed as seconds, so 125 becomes "02:05".
                yValue = DateUtils.formatElapsedTime(duration);
                break;
            case MODE_KCAL: {
                yValue = String.valueOf(kcal);
                break;
            }
            case MODE_DISTANCE: {
                // The value is formatted in the default locale to one decimal and then has a
                // trailing ".0" or ",0" removed. So 5.04 becomes "5.0" and then "5", while 5.3
                // stays "5.3".
                yValue = trimDecimalZeros(String.format("%.1f", distance));
                break;
            }
            case MODE_SPEED: {
                yValue = trimDecimalZeros(String.format("%.1f", speed));
                break;
            }
        }
        return yValue;
    }
}
