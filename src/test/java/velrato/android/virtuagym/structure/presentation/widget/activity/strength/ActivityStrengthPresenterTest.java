package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.EditSetDialog;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetRepPicker;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetWeightPicker;

/**
 * The editing rules of the strength sets in the activity player: which sets take taps, what a
 * read-only entry shows, and how editing one set's weight carries over to the later sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStrengthPresenterTest {

    private Context context;
    private ActivityStrengthDataView view;
    private ActivityStrengthPresenter presenter;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("strength.test", Context.MODE_PRIVATE), null);
        // The view's constructor fills it from the app's component; only its set row and main set
        // are needed here, so it is made without running that constructor.
        view = allocate(ActivityStrengthDataView.class);
        view.mStrengthSets = new StrengthSetContainerView(context);
        view.mMainSet = new View(context);
        view.mAddSetButton = new FloatingActionButton(new ContextThemeWrapper(context, R.style.Theme_AppCompat));
        presenter = new ActivityStrengthPresenter();
        presenter.view = view;
    }

    private static <T> T allocate(Class<T> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }

    private static WorkoutEntry entry(Type type, float... weights) {
        List<ActivitySet> sets = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            sets.add(new ActivitySet(10 + i, new Weight(weights[i], WeightUnit.KG)));
        }
        ActivityDefinition definition = new ActivityDefinition(1L, "Bench press", "bench-press", true, "bench",
                type, null, null, null, null, null, null, null, Duration.ZERO, null,
                null, null, 1, false, 5f, null, false, true, false, false,
                false, null, 60, 60, null);
        Activity2 activity = new Activity2(1L, null, 1L, 60, 60, null, new Duration(0, TimeUnit.SECONDS), false, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, null, 1,
                null, DateTime.now(), sets, null, null, null, null, false, false);
        return new WorkoutEntry(activity, definition);
    }

    private List<StrengthSetView> setViews() {
        List<StrengthSetView> views = new ArrayList<>();
        for (int i = 0; i < view.mStrengthSets.getChildCount(); i++) {
            views.add((StrengthSetView) view.mStrengthSets.getChildAt(i));
        }
        return views;
    }

    @Test
    public void setsTakeTapsOnlyForAnUnlockedStrengthEntryAndNewSetsFollowTheLock() {
        presenter.exercise = entry(Type.STRENGTH, 20f, 30f);
        presenter.addSetViews();

        presenter.setClicksDisabled = false;
        presenter.updateSetClicks();
        for (StrengthSetView set : setViews()) {
            assertTrue(set.isClickable());
        }

        presenter.setClicksDisabled = true;
        presenter.updateSetClicks();
        view.addSet(new ActivitySet(8, new Weight(40f, WeightUnit.KG)));
        assertEquals(3, setViews().size());
        for (StrengthSetView set : setViews()) {
            assertFalse(set.isClickable());
        }

        presenter.exercise = entry(Type.CARDIO, 20f);
        presenter.setClicksDisabled = false;
        presenter.updateSetClicks();
        for (StrengthSetView set : setViews()) {
            assertFalse(set.isClickable());
        }
    }

    @Test
    public void disabledEditingHidesTheWeightsAndLocksTheMainSetUntilEnabledAgain() {
        presenter.exercise = entry(Type.STRENGTH, 20f, 30f);
        presenter.addSetViews();
        view.mMainSet.setClickable(true);

        presenter.editingDisabled = true;
        presenter.updateEditingState();
        assertFalse(view.mMainSet.isClickable());
        for (StrengthSetView set : setViews()) {
            assertEquals(View.GONE, set.mWeight.getVisibility());
        }

        presenter.editingDisabled = false;
        presenter.updateEditingState();
        assertTrue(view.mMainSet.isClickable());
        for (StrengthSetView set : setViews()) {
            assertEquals(View.VISIBLE, set.mWeight.getVisibility());
        }
    }

    @Test
    public void editingAWeightCarriesItToEveryLaterSetThatHadTheOldWeight() {
        WorkoutEntry exercise = entry(Type.STRENGTH, 20f, 20f, 30f, 20f);
        exercise.setIndex = 3;
        presenter.exercise = exercise;
        presenter.addSetViews();

        // The dialog's constructor takes its colours from the app's component; the callback reads
        // only the two pickers and dismisses it.
        EditSetDialog dialog = allocate(EditSetDialog.class);
        Field handler = Dialog.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(dialog, new Handler(Looper.getMainLooper()));
        dialog.repPicker = new SetRepPicker(context, null);
        dialog.repPicker.setValue(6);
        dialog.weightPicker = new SetWeightPicker(context, null);
        dialog.weightPicker.setWeight(new Weight(25f, WeightUnit.KG));
        presenter.new EditSetDialogCallback(1).onSave(dialog);

        List<ActivitySet> sets = exercise.workout.sets;
        List<Float> weights = new ArrayList<>();
        List<Integer> reps = new ArrayList<>();
        for (ActivitySet set : sets) {
            weights.add(set.weight.value);
            reps.add(set.reps);
        }
        assertEquals(Arrays.asList(20f, 25f, 30f, 25f), weights);
        // Only the edited set takes the new reps; the carried-over ones keep their own.
        assertEquals(Arrays.asList(10, 6, 12, 13), reps);
        // The rows are rebuilt from the edited list.
        assertEquals(4, setViews().size());
    }
}
