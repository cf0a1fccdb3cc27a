package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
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
import velrato.android.common.structure.presentation.resource.AndroidResourceProvider;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.picker.IncrementPicker;

/**
 * A value typed into one of the cardio dialogs is stored and the dependent values are worked out
 * from it: the one that can be derived from the duration, or else the duration and the calories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityCardioDataPresenterTest {

    private Context context;
    private ActivityCardioDataPresenter presenter;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("cardio.test", Context.MODE_PRIVATE), null);
        context.getSharedPreferences("cardio.test", Context.MODE_PRIVATE).edit().putFloat("profile.weight", 80f).putBoolean("profile.weight_uses_metric", true).commit();

        // The view's constructor fills it from the app's component; the presenter only writes its
        // texts and holders, so it is made without running that constructor.
        ActivityCardioDataView view = allocate(ActivityCardioDataView.class);
        view.mMainStatValue = new TextView(context);
        view.mCardioKcalValue = new TextView(context);
        view.mCardioDistanceValue = new TextView(context);
        view.mCardioSpeedValue = new TextView(context);
        view.mDistanceHolder = new LinearLayout(context);
        view.mSpeedHolder = new LinearLayout(context);
        view.presenter = presenter = new ActivityCardioDataPresenter();
        presenter.view = view;
        presenter.distanceUnit = DistanceUnit.KM;
        presenter.speedUnit = SpeedUnit.KPH;
        presenter.stringFormatter = new AndroidResourceProvider(context);
    }

    private static <T> T allocate(Class<T> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }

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
     * The number dialog as the presenter's listeners see it: a picker holding the typed value.
     */
    private NumberPickerDialog typed(float value) throws Exception {
        NumberPickerDialog dialog = allocate(NumberPickerDialog.class);
        Field handler = Dialog.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(dialog, new Handler(Looper.getMainLooper()));
        dialog.picker = new IncrementPicker(context, null);
        dialog.picker.setMaxValue(1000);
        dialog.picker.setValue(value);
        return dialog;
    }

    @Test
    public void aTypedDistanceGivesTheSpeedWhenThereIsADuration() throws Exception {
        presenter.activity = running(1800, 0f, 0f);

        new ActivityCardioDataPresenter$4(presenter).onOkClicked(typed(5f));

        assertEquals(5f, presenter.activity.workout.distance.value, 0.001f);
        assertEquals(10f, presenter.activity.workout.speed.value, 0.001f);
        assertEquals(1800, presenter.activity.workout.duration.totalSeconds());
    }

    @Test
    public void aTypedDistanceWithoutDurationGivesTheDurationAndCaloriesFromTheSpeed() throws Exception {
        presenter.activity = running(0, 0f, 10f);

        new ActivityCardioDataPresenter$4(presenter).onOkClicked(typed(5f));

        assertEquals(1800, presenter.activity.workout.duration.totalSeconds());
        // Half an hour at MET 8 for 80 kg.
        assertEquals(320, presenter.activity.getIntensity());
        assertEquals("30:00", presenter.view.mMainStatValue.getText().toString());
    }

    @Test
    public void aTypedSpeedGivesTheDistanceWhenThereIsADuration() throws Exception {
        presenter.activity = running(1800, 0f, 0f);

        new ActivityCardioDataPresenter$2(presenter).onOkClicked(typed(12f));

        assertEquals(12f, presenter.activity.workout.speed.value, 0.001f);
        assertEquals(6f, presenter.activity.workout.distance.value, 0.001f);
    }
}
