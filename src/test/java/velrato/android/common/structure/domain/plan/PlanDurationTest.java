package velrato.android.common.structure.domain.plan;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import velrato.android.common.ByteArrays;
import velrato.android.common.structure.domain.conversion.Duration;

/**
 * Jobs 29 and 32: a workout's duration is estimated from its strength sets and cardio time, and
 * shown rounded up to five minutes once it is longer than a quarter of an hour.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanDurationTest {

    private final PlanSql planSql = new PlanSql();

    @Test
    public void strengthTimeIsFourSecondsARepPlusRestBetweenSetsAndAfterTheExercise() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"reps", "inst_rest_period", "inst_rest_after_exercise"});
        cursor.addRow(new Object[]{ByteArrays.intsToBytes(Arrays.asList(10, 8, 6)), 60, 90});
        cursor.addRow(new Object[]{ByteArrays.intsToBytes(Arrays.<Integer>asList()), 60, 30});

        // 2 * 60 + 90 + 24 * 4 = 306, and an exercise without sets adds only its rest: 30.
        assertEquals(Integer.valueOf(336), planSql.new TotalDuration().call(cursor));
    }

    @Test
    public void combinedDurationRoundsUpToFiveMinutesOnlyAboveAQuarterHour() {
        PlanSql.SumDurations combiner = planSql.new SumDurations();

        Duration seventeen = combiner.call(600, 420);
        assertEquals(20, seventeen.minutes);
        assertEquals(20 * 60, seventeen.totalSeconds());

        assertEquals(20, combiner.call(1000, 200).minutes);
        Duration quarter = combiner.call(899, 1);
        assertEquals(15, quarter.minutes);
        assertEquals(870, combiner.call(870, 0).totalSeconds());
    }
}
