/*
 * Supports plan duration queries. It gives column prefixes for the actinst and activitydef table
 * aliases, a way to run a query as an Observable cursor, and three mappers. TotalDuration
 * estimates seconds from each activity instance row's reps and rest times. SumDurationPlusOne
 * reads a summed duration column, and SumDurations adds two second counts into a Duration. The
 * mappers are inner classes, so each one needs a PlanSql instance to be created.
 */
package velrato.android.common.structure.domain.plan;

import android.database.Cursor;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public final class PlanSql {
    public static String activityInstanceColumn(String column) {
        return "actinst." + column;
    }

    public static String activityDefinitionColumn(String column) {
        return "activitydef." + column;
    }

    public static Observable<Cursor> queryCursor(QueryBuilder.Query query) {
        return new CursorQueryTask(query).observe();
    }

    // Estimates the duration in seconds: 4 seconds per rep plus the rest periods
    public final class TotalDuration implements Func1<Cursor, Integer> {
        public TotalDuration() {
        }

        @Override
        public final Integer call(Cursor input) {
            Cursor cursor = input;
            int total = 0;
            while (cursor.moveToNext()) {
                // The reps blob is decoded by ByteArrays.bytesToInts into an int array whose
                // values are added up as repetitions.
                int[] reps = ByteArrays.bytesToInts(CursorHelper.getBlob(cursor, "reps"));
                int restPeriod = CursorHelper.getInt(cursor, "inst_rest_period");
                int restAfterExercise = CursorHelper.getInt(cursor, "inst_rest_after_exercise");
                int totalReps = 0;
                for (int rep : reps) {
                    totalReps += rep;
                }
                int length = reps.length;
                // Rest comes between entries, so n entries get n-1 rest periods, and an empty
                // array gets none.
                if (length > 0) {
                    length--;
                }
                // For example, reps {10, 8, 6} with rest period 60 and rest after exercise 90 give
                // 2*60 + 90 + 24*4 = 306 seconds.
                total += (length * restPeriod) + restAfterExercise + (totalReps * 4);
            }
            cursor.close();
            return Integer.valueOf(total);
        }
    }

    public final class SumDurationPlusOne implements Func1<Cursor, Integer> {
        @Override
        public final Integer call(Cursor input) {
            Cursor cursor = input;
            int sum = 0;
            // A cursor with no row leaves the sum at 0, so the mapper then returns 1.
            if (cursor.moveToFirst()) {
                sum = CursorHelper.getInt(cursor, String.format("sum(%s)", "duration"));
            }
            cursor.close();
            return Integer.valueOf(sum + 1);
        }
    }

    // Durations above 15 minutes are rounded up to whole 5 minutes
    public final class SumDurations implements Func2<Integer, Integer, Duration> {
        public SumDurations() {
        }

        @Override
        public final Duration call(Integer first, Integer second) {
            Duration duration = new Duration(first.intValue() + second.intValue(), TimeUnit.SECONDS);
            // For example, a minutes field of 17 becomes 20, while 20 stays 20. The new Duration
            // is built from minutes alone, so any leftover seconds are dropped.
            if (duration.minutes > 15) {
                duration = new Duration((duration.minutes - (duration.minutes % 5)) + (duration.minutes % 5 != 0 ? 5 : 0), TimeUnit.MINUTES);
            }
            return duration;
        }
    }
}
