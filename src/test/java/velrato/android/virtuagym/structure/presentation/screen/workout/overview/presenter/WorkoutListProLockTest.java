/*
 * Checks where a tap on a workout leads, per pro flag and user tier. setUp points
 * BaseApplication's prefs and AppSettings at one AppPreferences over a named shared-preferences
 * file. It creates a plain host activity for the navigator and gives the list fragment a
 * selected-date argument that includes a time of day. It then wires the presenter to that fragment
 * and a PlanLoader. Each test sets the loader's UserProfile2 tier, calls onWorkoutClicked and
 * reads the next activity the host started.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

/**
 * A pro workout is locked for a user without pro access: tapping it leads to the become-pro screen
 * instead of the workout. Open workouts, and locked ones for a pro user, open the workout detail on
 * the selected day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutListProLockTest {

    private Activity host;
    private PlatformWorkoutListPresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("workout.lock.test", Context.MODE_PRIVATE), null);
        // Both statics share the one preferences object.
        BaseApplication.AppSettings = BaseApplication.prefs;
        // Creating it is enough for its shadow to record started activities.
        host = Robolectric.buildActivity(Activity.class).create().get();

        WorkoutListFragmentPlatform view = new WorkoutListFragmentPlatform();
        Calendar selected = Calendar.getInstance();
        // Milliseconds are kept from getInstance, so the argument is not a whole second.
        selected.set(2024, Calendar.MARCH, 5, 14, 35, 10);
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", selected.getTimeInMillis());
        view.setArguments(args);
        // The navigator starts activities from this host, so the tests read them from its shadow.
        view.navigator = new ActivityNavigator();
        view.navigator.activity = host;

        presenter = new PlatformWorkoutListPresenter();
        presenter.view = view;
        presenter.workoutDataSource = new PlanLoader();
    }

    private static WorkoutItem workout(long id, boolean pro) {
        // Only the id and the pro flag vary between tests; the other arguments stay fixed.
        return new WorkoutItem(id, "thumb", "Full body", 1800L, pro, 3, "Dumbbells");
    }

    @Test
    public void lockedWorkoutSendsNonProUserToBecomePro() {
        presenter.workoutDataSource.store = new UserProfile2(Tier.STANDARD);

        presenter.onWorkoutClicked(workout(7L, true));

        Intent started = shadowOf(host).getNextStartedActivity();
        // The class name is also the failure message, to show which screen opened instead.
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("BecomePro"));
    }

    @Test
    public void lockedWorkoutOpensForProUserOnStartOfSelectedDay() {
        presenter.workoutDataSource.store = new UserProfile2(Tier.PRO);

        presenter.onWorkoutClicked(workout(7L, true));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), started.getComponent().getClassName());
        // -1 is returned when the extra is missing.
        assertEquals(7L, started.getLongExtra("extra_plan_definition_local_id", -1));
        Calendar expected = Calendar.getInstance();
        // The selected 14:35:10 plus stray milliseconds must arrive as midnight with zero
        // milliseconds on the same day.
        expected.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(expected.getTimeInMillis(), started.getLongExtra("extra_selected_date", -1));
    }

    @Test
    public void openWorkoutNeedsNoProAccess() {
        // A standard user tapping a workout whose pro flag is false goes straight to the detail.
        presenter.workoutDataSource.store = new UserProfile2(Tier.STANDARD);

        presenter.onWorkoutClicked(workout(9L, false));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9L, started.getLongExtra("extra_plan_definition_local_id", -1));
    }
}
