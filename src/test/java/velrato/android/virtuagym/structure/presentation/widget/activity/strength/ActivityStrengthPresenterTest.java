/*
 * Robolectric tests of the strength part of the activity metadata view. Each test inflates an
 * ActivityMetadataView, finds the strength view inside it and binds a bench-press entry built from
 * a list of set weights. It then checks whether the set rows take clicks and show their weight, or
 * edits one set through the edit dialog. The effect of disableCardioClicks and
 * disableStrengthClicks stays on the view, so it also applies to rows added or entries bound after
 * the call.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.EditSetDialog;

/**
 * The editing rules of the strength sets in the activity player: which sets take taps, what a
 * read-only entry shows, and how editing one set's weight carries over to the later sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ActivityStrengthPresenterTest {

    private ActivityMetadataView metadata;
    private ActivityStrengthDataView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat);
        metadata = new ActivityMetadataView(activity, null);
        // The strength view is part of the metadata layout, so it is found there rather than built
        // alone, and entries are bound through the metadata view.
        view = (ActivityStrengthDataView) metadata.findViewById(R.id.strength_metadata);
    }

    /**
     * Makes one kilogram set per weight, where set i gets 10 + i reps; four weights give reps 10,
     * 11, 12, 13. The definition's strength flags and the 60 values are fixed for every test.
     */
    private static WorkoutEntry benchPress(float... weights) {
        List<ActivitySet> sets = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            sets.add(new ActivitySet(10 + i, new Weight(weights[i], WeightUnit.KG)));
        }
        ActivityDefinition definition = new ActivityDefinition(1L, "Bench press", "bench-press", true, "bench",
                Type.STRENGTH, null, null, null, null, null, null, null, Duration.ZERO, null,
                null, null, 1, false, 5f, null, false, true, false, false,
                false, null, 60, 60, null);
        Activity2 activity = new Activity2(1L, null, 1L, 60, 60, null, new Duration(0, TimeUnit.SECONDS), false, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, null, 1,
                null, DateTime.now(), sets, null, null, null, null, false, false);
        return new WorkoutEntry(activity, definition);
    }

    /**
     * Collects the rows in display order from the set container. Every child is expected to be a
     * StrengthSetView.
     */
    private List<StrengthSetView> setViews() {
        List<StrengthSetView> views = new ArrayList<>();
        for (int i = 0; i < view.mStrengthSets.getChildCount(); i++) {
            views.add((StrengthSetView) view.mStrengthSets.getChildAt(i));
        }
        return views;
    }

    @Test
    public void boundSetsTakeTapsUntilClicksAreDisabledAndLaterSetsFollow() {
        metadata.bindActivity(benchPress(20f, 30f));

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2, setViews().size());
        for (StrengthSetView set : setViews()) {
            assertTrue(set.isClickable());
        }

        // Clicks are turned off before the third set is added, so the check below shows that the
        // new row also gets the disabled state.
        metadata.disableCardioClicks();
        view.addSet(new ActivitySet(8, new Weight(40f, WeightUnit.KG)));

        assertEquals(3, setViews().size());
        for (StrengthSetView set : setViews()) {
            assertFalse(set.isClickable());
        }
    }

    @Test
    public void disabledEditingHidesTheWeightsAndLocksTheMainSet() {
        WorkoutEntry exercise = benchPress(20f, 30f);
        metadata.bindActivity(exercise);
        assertTrue(view.mMainSet.isClickable());
        assertEquals(View.VISIBLE, setViews().get(0).mWeight.getVisibility());

        // After this call the main set no longer takes taps and every row hides its weight.
        metadata.disableStrengthClicks();

        assertFalse(view.mMainSet.isClickable());
        for (StrengthSetView set : setViews()) {
            assertEquals(View.GONE, set.mWeight.getVisibility());
        }

        // The flag outlives the entry: the next bound entry is read-only too.
        metadata.bindActivity(benchPress(50f));
        assertFalse(view.mMainSet.isClickable());
        assertEquals(View.GONE, setViews().get(0).mWeight.getVisibility());
    }

    @Test
    public void editingAWeightCarriesItToEveryLaterSetThatHadTheOldWeight() {
        WorkoutEntry exercise = benchPress(20f, 20f, 30f, 20f);
        exercise.setIndex = 3;
        metadata.bindActivity(exercise);

        // Tapping the second row (index 1, 20 kg) opens the edit dialog. Entering 6 reps and 25 kg
        // then gives weights 20, 25, 30, 25. The earlier 20 kg set is left alone, the 30 kg set
        // differs from the old weight, and the later 20 kg set follows the edit.
        setViews().get(1).performClick();
        EditSetDialog dialog = (EditSetDialog) ShadowDialog.getLatestDialog();
        dialog.repPicker.setValue(6);
        dialog.weightPicker.setWeight(new Weight(25f, WeightUnit.KG));
        dialog.findViewById(R.id.button_ok).performClick();

        List<Float> weights = new ArrayList<>();
        List<Integer> reps = new ArrayList<>();
        for (ActivitySet set : exercise.workout.sets) {
            weights.add(set.weight.value);
            reps.add(set.reps);
        }
        assertEquals(Arrays.asList(20f, 25f, 30f, 25f), weights);
        // Only the edited set takes the new reps; the carried-over ones keep their own.
        assertEquals(Arrays.asList(10, 6, 12, 13), reps);
        // The rows are rebuilt from the edited list.
        assertEquals(4, setViews().size());
        // Pressing OK both applies the edit and closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
