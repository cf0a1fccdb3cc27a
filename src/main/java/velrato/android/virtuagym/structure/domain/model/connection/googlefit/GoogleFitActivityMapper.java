/*
 * Turns one Google Fit bucket into a single Activity2, or into null when no supported activity is
 * found. toActivity scans every data point in every data set. Speed, steps, distance and calories
 * are kept in locals, with later points overwriting earlier ones. An activity summary point builds
 * the activity itself. After the scan, the locals are written onto that activity, converted to
 * metric or imperial units according to the injected UnitSystem. The nested ActivityType enum maps
 * Fit activity codes to Virtuagym codes.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import android.support.annotation.Nullable;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.conversion.KmToMiles;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GoogleFitActivityMapper extends Mappers {

    KmToMiles converter;
    /**
     * Chooses between kilometres and miles for distance, and between KPH and MPH for a speed taken
     * from a Fit summary.
     */
    public UnitSystem settings;
    /**
     * Unit of the zero speed placeholder in each new activity, and the unit kept when speed is
     * derived from distance and duration.
     */
    public SpeedUnit speedUnit;
    public DistanceUnit distanceUnit;

    @Nullable
    public final Activity2 toActivity(Bucket bucket) {
        int calories = 0;
        float distance = 0.0f;
        int steps = 0;
        float averageSpeed = 0.0f;

        Activity2 mapped = null;

        for (DataSet dataSet : bucket.getDataSets()) {

            // Each branch clears its local before searching the fields, so a point without the
            // expected field leaves 0 rather than an older value.
            for (DataPoint dataPoint : Collections.unmodifiableList(dataSet.getDataPoints())) {
                switch (dataPoint.getDataType().getName()) {
                    case "com.google.speed.summary":
                        averageSpeed = 0.0f;
                        for (Field field : dataPoint.getDataType().getFields()) {
                            if (field.getName().equals("average")) {
                                averageSpeed = dataPoint.getValue(field).asFloat();
                                break;
                            }
                        }
                        break;
                    case "com.google.step_count.delta":
                        steps = 0;
                        for (Field field : dataPoint.getDataType().getFields()) {
                            if (field.getName().equals("steps")) {
                                steps = dataPoint.getValue(field).asInt();
                                break;
                            }
                        }
                        break;
                    case "com.google.distance.delta":
                        distance = 0.0f;
                        for (Field field : dataPoint.getDataType().getFields()) {
                            if (field.getName().equals("distance")) {
                                // Fit gives the distance in metres, and dividing by 1000 stores
                                // kilometres: for example, 5230 becomes 5.23.
                                distance = dataPoint.getValue(field).asFloat() / 1000.0f;
                                break;
                            }
                        }
                        break;
                    case "com.google.calories.expended":
                        calories = 0;
                        for (Field field : dataPoint.getDataType().getFields()) {
                            if (field.getName().equals("calories")) {
                                // Calories are rounded to the nearest whole number: 312.6 becomes
                                // 313.
                                calories = Math.round(dataPoint.getValue(field).asFloat());
                                break;
                            }
                        }
                        break;
                    case "com.google.activity.summary":
                        int activityId = dataPoint.getValue(Field.FIELD_ACTIVITY).asInt();

                        // A summary whose code is not in ActivityType comes back as 0, which
                        // clears any activity mapped so far.
                        int activityCode = ActivityType.toVirtuagymCode(activityId);
                        if (activityCode == 0) {
                            // Activity codes without a Virtuagym counterpart can not be used;
                            // the activity mapped so far is discarded.
                            mapped = null;
                            continue;
                        }

                        // Integer division truncates the millisecond duration to whole seconds:
                        // 1,799,999 ms becomes 1799 s.
                        Duration duration = new Duration((long) dataPoint.getValue(Field.FIELD_DURATION).asInt() / 1000, TimeUnit.SECONDS);
                        Speed speed = new Speed(0.0f, speedUnit);
                        Distance dist = new Distance(0.0f, distanceUnit);
                        // The timestamp is moved to noon of the day the data point starts on.
                        DateTime dateTime = DateTime.ofMillis(dataPoint.getStartTime(TimeUnit.MILLISECONDS)).atNoon();
                        int planOrder = 1;

                        DateTime modified = DateTime.now();
                        String externalId = String.valueOf(activityId);

                        // Steps, calories, speed and distance start at zero here and are filled in
                        // after the scan. Only the last supported summary seen survives.
                        mapped = new Activity2(null, null, activityCode, 0, 0, 0, duration, true, 0, speed, dist, null, null, null, null, planOrder, dateTime, modified, null, null, externalId, "google_fit", UUID.randomUUID().toString(), true, false);
                        break;
                }
            }
        }

        if (mapped != null) {
            // 161 and 511 are the Virtuagym codes that ActivityType gives walking and running, so
            // only those activities receive a step count.
            if (mapped.activityDefinitionId == 161 || mapped.activityDefinitionId == 511) {
                mapped.setSteps(steps);
            }

            mapped.setCalories(calories);

            if (settings.isMetric()) {
                mapped.setDistance(new Distance(distance, DistanceUnit.KM));
            } else {
                float milesDistance = KmToMiles.kmToMiles(distance);
                mapped.setDistance(new Distance(milesDistance, DistanceUnit.MILES));
            }

            // fallback: calculate speed from distance if Fit doesn't provide a summary
            if (averageSpeed == 0.0f) {
                // Reads the distance value just set on the activity, in the chosen unit. For
                // example, 5 over 1800 seconds gives 5 / 0.5 = 10. Speed is left unchanged when
                // either value is zero.
                float distanceKm = mapped.distance.value;
                int seconds = mapped.duration.totalSeconds();

                if (distanceKm > 0 && seconds > 0) {
                    mapped.setSpeed(new Speed(distanceKm / ((float) seconds / 3600), mapped.speed.unit));
                }
            } else {
                if (settings.isMetric()) {
                    // The Fit average is multiplied by 3.6 for KPH: 2.5 becomes 9.0.
                    mapped.setSpeed(new Speed(averageSpeed * 3.6f, SpeedUnit.KPH));
                } else {
                    mapped.setSpeed(new Speed(averageSpeed * 2.23694f, SpeedUnit.MPH));
                }
            }
        }

        // Null when the bucket held no activity summary, or when the last one had an unsupported
        // code.
        return mapped;
    }

    /**
     * Each constant pairs a Google Fit activity code with its Virtuagym activity definition id.
     */
    public enum ActivityType {
        ACTIVITY_RUNNING(8, 511),
        ACTIVITY_WALKING(7, 161),
        ACTIVITY_SWIMMING(82, 22467),
        ACTIVITY_BIKING(1, 512);

        private int googleFitCode;
        private int virtuagymCode;

        ActivityType(int googleFitCode, int virtuagymCode) {
            this.googleFitCode = googleFitCode;
            this.virtuagymCode = virtuagymCode;
        }

        /**
         * Linear scan that returns the first matching Virtuagym code, or 0 when no constant
         * matches. toActivity treats that 0 as unsupported.
         */
        public static int toVirtuagymCode(int code) {
            for (ActivityType type : ActivityType.values()) {
                if (type.googleFitCode == code) {
                    return type.virtuagymCode;
                }
            }
            return 0;
        }
    }
}
