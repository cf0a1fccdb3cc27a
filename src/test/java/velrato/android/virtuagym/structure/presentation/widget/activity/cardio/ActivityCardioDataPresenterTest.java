/*
 * Robolectric tests of the cardio data view. Each test builds a running entry, binds it to the
 * view, taps one value holder, types into the number picker that opens and confirms it. It then
 * checks which values of the entry were stored and which were worked out from them. setUp stores
 * an 80 kg metric profile weight before the view exists, so the calorie figure has a known body
 * weight. The type helper drives one full dialog round trip and checks that the dialog closed.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * A value typed into one of the cardio dialogs is stored and the values that follow from it are
 * worked out: the one that the duration gives, or else the duration and the calories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ActivityCardioDataPresenterTest {

    private ActivityCardioDataView view;

    @Before
    public void setUp() {
        // The body weight must be in the preferences before any entry is bound, because the
        // calorie check relies on 80 kg: 8 MET × 80 kg × 0.5 h = 320.
        BaseApplication.prefs.prefs.edit().putFloat("profile.weight", 80f)
                .putBoolean("profile.weight_uses_metric", true).commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built only after this line, so it inflates under an AppCompat theme.
        activity.setTheme(R.style.Theme_AppCompat);
        view = new ActivityCardioDataView(activity, null);
        activity.setContentView(view);
    }

    /**
     * Builds a running entry from a duration in seconds, a distance in km and a speed in kph. A
     * value of 0 leaves that quantity for the presenter to work out. The 8f in the definition is
     * the MET figure behind the 320 calorie check.
     */
    private static WorkoutEntry running(int seconds, float distanceKm, float speedKph) {
        ActivityDefinition definition = new ActivityDefinition(2L, "Running", "running", true, "run",
                Type.CARDIO, null, null, null, null, null, null, null, Duration.ZERO, null,
                null, null, 1, false, 8f, null, false, false, false, false,
                true, null, 0, 0, null);
        Activity2 activity = new Activity2(2L, null, 2L, 0, 0, null, new Duration(seconds, TimeUnit.SECONDS), false, 0,
                new Speed(speedKph, SpeedUnit.KPH), new Distance(distanceKm, DistanceUnit.KM), null, null, null, null, 1,
                null, DateTime.now(), null, null, null, null, null, false, false);
        return new WorkoutEntry(activity, definition);
    }

    /**
     * Taps a value, types into the dialog that opens and confirms it.
     */
    private void type(int holderId, String value) {
        view.findViewById(holderId).performClick();
        // The tap listener takes further taps only once the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the picker that the tap opened. Its first child is taken as the
        // text field that receives the typed value.
        NumberPickerDialog dialog = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.picker.getChildAt(0)).setText(value);
        dialog.findViewById(R.id.button_ok).performClick();
        // A dialog that has closed shows that the typed value was accepted.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTypedDistanceGivesTheSpeedWhenThereIsADuration() {
        WorkoutEntry entry = running(1800, 0f, 0f);
        view.bindActivity(entry);

        // 1800 s is half an hour, so 5 km gives 5 / 0.5 = 10 kph, and the duration stays as it
        // was.
        type(R.id.distance_holder, "5");

        assertEquals(5f, entry.workout.distance.value, 0.001f);
        assertEquals(10f, entry.workout.speed.value, 0.001f);
        assertEquals(1800, entry.workout.duration.totalSeconds());
    }

    @Test
    public void aSpeedWorkedOutFromATypedDistanceTakesTheUnitOfThatDistance() {
        WorkoutEntry entry = running(1800, 0f, 0f);
        // The speed starts in miles per hour while the typed distance is in km. The worked-out
        // speed must follow the distance's unit, not the unit it had before.
        entry.setSpeed(new Speed(0f, SpeedUnit.MPH));
        view.bindActivity(entry);

        type(R.id.distance_holder, "5");

        assertEquals(DistanceUnit.KM, entry.workout.distance.unit);
        assertEquals(SpeedUnit.KPH, entry.workout.speed.unit);
    }

    @Test
    public void aTypedDistanceWithoutDurationGivesTheDurationAndCaloriesFromTheSpeed() {
        WorkoutEntry entry = running(0, 0f, 10f);
        view.bindActivity(entry);

        type(R.id.distance_holder, "5");

        // With no duration, 5 km at 10 kph takes 0.5 h = 1800 s, which the main stat shows as
        // 30:00.
        assertEquals(1800, entry.workout.duration.totalSeconds());
        // Half an hour at MET 8 for 80 kg.
        assertEquals(320, entry.getIntensity());
        assertEquals("30:00", ((TextView) view.findViewById(R.id.main_stat_value)).getText().toString());
    }

    @Test
    public void aTypedSpeedGivesTheDistanceWhenThereIsADuration() {
        WorkoutEntry entry = running(1800, 0f, 0f);
        view.bindActivity(entry);

        type(R.id.speed_holder, "12");

        assertEquals(12f, entry.workout.speed.value, 0.001f);
        // 12 kph over half an hour gives 12 × 0.5 = 6 km.
        assertEquals(6f, entry.workout.distance.value, 0.001f);
    }
}
