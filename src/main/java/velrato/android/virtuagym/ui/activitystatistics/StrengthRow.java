/*
 * Holds one strength session cursor row for the statistics list. The date circle gets its day and
 * its full month name from the timestamp. The decoded reps and weights arrays and the usesweights
 * flag go into public fields that the strength view holder can read.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.data.db.CursorHelper;

final class StrengthRow implements StatisticsRow {
    private String day;
    private String month;

    public int[] reps;
    public float[] weights;
    public boolean usesWeights;

    public StrengthRow(Cursor cursor) {
        long timeStamp = CursorHelper.getLong(cursor, "timestamp");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        // "MMMM" gives the full month name, while StrengthItem uses the short form for the graph.
        month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(cal.getTime());

        // Unlike StrengthItem, a null decoded array is kept as null here, so code reading reps or
        // weights must handle null.
        reps = ByteArrays.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
        weights = ByteArrays.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
        // The flag is true only when the column holds exactly 1.
        usesWeights = cursor.getInt(cursor.getColumnIndex("usesweights")) == 1;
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
