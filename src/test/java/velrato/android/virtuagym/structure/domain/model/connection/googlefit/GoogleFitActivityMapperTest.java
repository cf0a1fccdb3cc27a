/*
 * Builds Google Fit buckets by hand and checks how GoogleFitActivityMapper turns each one into a
 * diary Activity2. The Fit activity code picks the activity definition, and steps, calories,
 * duration, distance and speed are copied or converted into the user's unit system. Each helper
 * makes a data set with a single data point, and mapper() fills the mapper's fields by hand for
 * metric or imperial units. A bucket whose activity code has no counterpart maps to null.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

/** Google Fit sessions are imported as diary activities through GoogleFitActivityMapper. */
public class GoogleFitActivityMapperTest {

    /**
     * A fixed start time in milliseconds is shared by the summary's interval and the bucket, so
     * nothing depends on the clock.
     */
    private static final long START = 1_450_000_000_000L;

    /**
     * The summary point carries the Fit activity code and the duration in milliseconds, and its
     * interval runs from START for that duration.
     */
    private static DataSet summary(int fitCode, int durationMillis) {
        DataSet set = DataSet.create(new DataType("com.google.activity.summary", Field.FIELD_ACTIVITY, Field.FIELD_DURATION));
        DataPoint point = set.createDataPoint().setTimeInterval(START, START + durationMillis, TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_ACTIVITY).setInt(fitCode);
        point.getValue(Field.FIELD_DURATION).setInt(durationMillis);
        set.add(point);
        return set;
    }

    /**
     * A one-field float point of the given data type carries distance in metres, calories or
     * average speed.
     */
    private static DataSet floatMetric(String type, String field, float value) {
        Field f = new Field(field, Field.FORMAT_FLOAT);
        DataSet set = DataSet.create(new DataType(type, f));
        DataPoint point = set.createDataPoint();
        point.getValue(f).setFloat(value);
        set.add(point);
        return set;
    }

    /**
     * A step count delta carries a single 32-bit integer.
     */
    private static DataSet steps(int value) {
        Field f = new Field("steps", Field.FORMAT_INT32);
        DataSet set = DataSet.create(new DataType("com.google.step_count.delta", f));
        DataPoint point = set.createDataPoint();
        point.getValue(f).setInt(value);
        set.add(point);
        return set;
    }

    /**
     * Speed and distance units follow the unit system: km/h and km for metric, mph and miles
     * otherwise.
     */
    private static GoogleFitActivityMapper mapper(UnitSystem system) {
        GoogleFitActivityMapper mapper = new GoogleFitActivityMapper();
        mapper.settings = system;
        mapper.speedUnit = system.isMetric() ? SpeedUnit.KPH : SpeedUnit.MPH;
        mapper.distanceUnit = system.isMetric() ? DistanceUnit.KM : DistanceUnit.MILES;
        return mapper;
    }

    /**
     * The bucket covers one hour from START and holds the given sets.
     */
    private static Bucket bucket(DataSet... sets) {
        return new Bucket(START, START + 3_600_000L, new ArrayList<>(Arrays.asList(sets)));
    }

    @Test
    public void aWalkKeepsStepsCaloriesAndDistanceAndDerivesTheSpeed() {
        // Calories are stored whole, so 120.4 kcal becomes 120, and 1,800,000 ms of duration
        // becomes 1800 seconds.
        Activity2 walk = mapper(UnitSystem.METRIC).toActivity(bucket(
                steps(2500),
                summary(7, 1_800_000),
                floatMetric("com.google.distance.delta", "distance", 2000f),
                floatMetric("com.google.calories.expended", "calories", 120.4f)));

        assertEquals(161, walk.activityDefinitionId);
        assertEquals(Integer.valueOf(2500), walk.steps);
        assertEquals(120, walk.calories.first);
        assertEquals(1800, walk.duration.totalSeconds());
        assertEquals(2.0f, walk.distance.value, 0.001f);
        assertEquals(DistanceUnit.KM, walk.distance.unit);
        // No speed summary: 2 km in half an hour.
        assertEquals(4.0f, walk.speed.value, 0.001f);
    }

    @Test
    public void imperialUsersGetMilesAndTheFitAverageSpeedInMph() {
        // Distance over time would give 5 km in 20 minutes, about 9.3 mph, so the asserted 8.9
        // shows the Fit average speed wins when it is present.
        Activity2 run = mapper(UnitSystem.IMPERIAL).toActivity(bucket(
                summary(8, 1_200_000),
                floatMetric("com.google.distance.delta", "distance", 5000f),
                floatMetric("com.google.speed.summary", "average", 4f)));

        assertEquals(511, run.activityDefinitionId);
        // 5 km is 3.107 miles, stored to one decimal.
        assertEquals(3.1f, run.distance.value, 0.001f);
        assertEquals(DistanceUnit.MILES, run.distance.unit);
        // The Fit average of 4 m/s is 8.95 mph, also kept to one decimal.
        assertEquals(8.9f, run.speed.value, 0.001f);
        assertEquals(SpeedUnit.MPH, run.speed.unit);
    }

    @Test
    public void anActivityWithoutCounterpartIsSkipped() {
        // Code 3 has no matching activity definition, so the whole bucket maps to null although it
        // holds steps.
        assertNull(mapper(UnitSystem.METRIC).toActivity(bucket(steps(100), summary(3, 60_000))));
    }
}
