package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan.PlanListLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;

/**
 * A user without pro may keep one own workout: with one already there, the add button offers the
 * upgrade instead of a new workout, and accepting it opens the become-pro screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OwnWorkoutLimitTest {

    /** Hands the test database to the code that reads BaseApplication.databaseHelper. */
    static final class DatabaseHolder extends BaseApplication {
        SQLiteDatabase database;

        DatabaseHolder() {
            super("own.workout.limit", null);
        }

        @Override
        public SQLiteDatabase getDatabase() {
            return database;
        }
    }

    private VelratoDbHelper helper;
    private Activity host;
    private WorkoutListFragmentMine fragment;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("own.workout.limit", Context.MODE_PRIVATE), null);
        BaseApplication.AppSettings = BaseApplication.prefs;
        context.deleteDatabase("own_workout_limit.db");
        helper = new VelratoDbHelper(context, "own_workout_limit.db");
        DatabaseHolder holder = new DatabaseHolder();
        holder.database = helper.getWritableDatabase();
        BaseApplication.databaseHelper = holder;

        host = Robolectric.buildActivity(Activity.class).create().get();
        fragment = new WorkoutListFragmentMine();
        fragment.navigator = new ActivityNavigator();
        fragment.navigator.activity = host;
        fragment.dialogHelper = new DialogFactory();
        fragment.dialogHelper.context = host;

        MineWorkoutListPresenter presenter = new MineWorkoutListPresenter();
        presenter.view = fragment;
        presenter.personalWorkoutRepository = new PlanListLoader();
        presenter.personalWorkoutRepository.store = new UserProfile2(Tier.STANDARD);
        fragment.presenter = presenter;
    }

    @After
    public void tearDown() {
        helper.close();
    }

    @Test
    public void secondOwnWorkoutOfNonProUserLeadsToBecomePro() {
        ContentValues plan = new ContentValues();
        plan.put("name", "My workout");
        plan.put("is_custom", 1);
        plan.put("deleted", 0);
        plan.put("ord", 1);
        helper.getWritableDatabase().insert("plan", null, plan);

        fragment.onAddButtonClicked();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmationDialog);
        ((ConfirmationDialog) dialog).listener.onOkClicked(dialog);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("BecomePro"));
    }
}
