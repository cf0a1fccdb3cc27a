/*
 * Holds one cardio cursor row for the statistics list. The date circle gets its day and its full
 * month name from the timestamp. Duration, distance, speed and the hasdistance flag go into public
 * fields that the cardio view holder can read.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.structure.data.db.CursorHelper;

final class CardioRow implements StatisticsRow {
    private String day;
    private String month;

    public int duration;
    public float distance;
    public float speed;
    public boolean hasDistance;

    public CardioRow(Cursor cursor) {
        long timeStamp = CursorHelper.getLong(cursor, "timestamp");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        // "MMMM" gives the full month name, such as "March" in an English locale. CardioItem uses
        // the short form, such as "Mar", for the graph.
        month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(cal.getTime());

        duration = cursor.getInt(cursor.getColumnIndex("duration"));
        distance = cursor.getFloat(cursor.getColumnIndex("distance"));
        speed = cursor.getFloat(cursor.getColumnIndex("speed"));
        // The flag is true only when the column holds exactly 1; 0 or any other number gives
        // false.
        hasDistance = cursor.getInt(cursor.getColumnIndex("hasdistance")) == 1;
    }

    @Override
    public final String getDay() {
        return day;
    }

    @Override
    public final String getMonth() {
        return month;
    }
}
