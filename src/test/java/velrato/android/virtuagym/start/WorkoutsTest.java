/*
 * Drives the app under Robolectric through the AppSession rule, from its home screen into workout
 * detail, the schedule dialog, the exercise browser, the editor and the overview. It then checks
 * the results in the local database through rows() and on the server through app.call. After each
 * click the test calls app.host.settle() so the work the click started finishes before the next
 * step or assertion. Uploads are forced by clearing the last sync time just before backHome(). Pro
 * status comes from preference values set in becomePro. A slow database answer is made with a
 * global RxJava creation hook that a finally block removes.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.start.AppSession.EMAIL;
import static velrato.android.virtuagym.start.AppSession.rows;
import static velrato.android.virtuagym.start.AppSession.text;
import static velrato.android.virtuagym.start.AppSession.texts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rx.plugins.RxJavaHooks;

import velrato.android.common.AppResources;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.QueryTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.list.WorkoutScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutScheduleDialog;
import velrato.android.virtuagym.ui.MainActivity;

/** Workouts scheduled once, own workouts uploaded, copied and created, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class WorkoutsTest {
    /**
     * The session rule gives every test the running app, its screen stack through host, screen
     * opening by path and calls to the server as the test user.
     */
    @Rule
    public final AppSession app = new AppSession();

    @Test
    public void schedulingAWorkoutOncePutsItsFirstDayInTheDiary() throws Exception {
        app.home();
        // Workout 101's detail opens, and its schedule-once menu item is clicked as a plain view.
        app.open("workout/101").findViewById(R.id.menu_item_workout_schedule_once).performClick();
        app.host.settle();
        // Both expected timestamps are today at noon, so the schedule is stored at noon rather
        // than at the moment of the click; the first day holds definitions 1 and 2 in that order.
        assertEquals("actdefid=1 timestamp=" + DateTime.now().atNoon().toMillis() + "\nactdefid=2 timestamp=" + DateTime.now().atNoon().toMillis() + "\n",
                rows("SELECT actdefid, timestamp FROM actinst WHERE timestamp IS NOT NULL ORDER BY ord"));
    }

    /** The days picked in the schedule dialog stay, and its OK still schedules them, when the screen is made anew (as on a turn). */
    @Test
    public void aScheduleDialogKeepsItsDaysAndSchedulesThemAfterTheScreenIsMadeAnew() throws Exception {
        app.home();
        Intent intent = app.open("workout/101").getIntent();
        // A second detail activity is built from the same intent under the test's own controller,
        // so its state can be saved and the activity destroyed step by step.
        ActivityController<WorkoutDetailActivity> detail = Robolectric.buildActivity(WorkoutDetailActivity.class, intent).setup();
        app.host.settle();
        detail.get().findViewById(R.id.menu_item_workout_schedule_repeated).performClick();
        app.host.settle();
        // Tomorrow is now plus 86,400,000 ms, one day; the dialog's end date and weekday set are
        // written directly instead of through its widgets.
        DateTime tomorrow = DateTime.ofMillis(DateTime.now().toMillis() + 86_400_000L);
        WorkoutScheduleDialog dialog = (WorkoutScheduleDialog) detail.get().getSupportFragmentManager().findFragmentByTag(WorkoutScheduleDialog.TAG);
        dialog.endDate = tomorrow;
        dialog.weekdays.add(DateTime.toCalendar(tomorrow).get(Calendar.DAY_OF_WEEK));
        Bundle state = new Bundle();
        // The state is saved before the teardown, so the activity built with setup(state) restores
        // the dialog fragment with the end date and the added weekday.
        detail.saveInstanceState(state).pause().stop().destroy();
        // The dialog is looked up again by its tag, because the old reference belongs to the
        // destroyed activity.
        dialog = (WorkoutScheduleDialog) Robolectric.buildActivity(WorkoutDetailActivity.class, intent).setup(state).get()
                .getSupportFragmentManager().findFragmentByTag(WorkoutScheduleDialog.TAG);
        app.host.settle();
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.host.settle();
        // DISTINCT folds the workout's several instances per day into one row each, and the
        // expected result is today and tomorrow, both at noon.
        assertEquals("timestamp=" + DateTime.now().atNoon().toMillis() + "\ntimestamp=" + tomorrow.atNoon().toMillis() + "\n",
                rows("SELECT DISTINCT timestamp FROM actinst WHERE timestamp IS NOT NULL ORDER BY timestamp"));
    }

    @Test
    public void aNewOwnWorkoutIsUploadedWithItsExercisesAndItsDeletionFollows() throws Exception {
        app.home();
        addOwnWorkout();
        // addOwnWorkout leaves the new workout's screen on top, and its edit menu opens the name
        // dialog.
        shadowOf(app.host.top()).clickMenuItem(R.id.menu_edit);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
        name.setText("My circuit");
        ShadowDialog.getLatestDialog().findViewById(AppResources.Id.button_ok).performClick();
        // The floating button opens the exercise browser, where the first two rows are ticked and
        // then confirmed with the button.
        app.host.top().findViewById(R.id.fab).performClick();
        app.host.settle();
        RecyclerView exercises = app.host.top().findViewById(R.id.list);
        exercises.getChildAt(0).findViewById(R.id.checkbox).performClick();
        exercises.getChildAt(1).findViewById(R.id.checkbox).performClick();
        app.host.top().findViewById(R.id.button).performClick();
        app.host.settle();

        // Clearing the last sync time right before going home makes the return to MainActivity
        // upload the new workout.
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
        backHome();
        JSONArray mine = app.call(EMAIL, "GET", "plan/definition/mine", null).getJSONArray("result");
        assertEquals(1, mine.length());
        JSONObject plan = mine.getJSONObject(0);
        assertEquals("My circuit", plan.getString("name"));
        // act_days holds one list per day, and its first day carries the two ticked exercises.
        assertEquals(2, plan.getJSONArray("act_days").getJSONArray(0).length());
        // After the upload, the local custom plan row carries the server's id as its planid.
        assertEquals("planid=" + plan.getLong("id") + "\n", rows("SELECT planid FROM plan WHERE is_custom = 1"));

        app.open("workout/" + plan.getLong("id"));
        shadowOf(app.host.top()).clickMenuItem(R.id.menu_delete);
        // The sync time is cleared between the delete menu and its confirmation, so the deletion
        // is sent on the way home.
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
        ShadowDialog.getLatestDialog().findViewById(AppResources.Id.button_ok).performClick();
        app.host.settle();
        backHome();
        // The server still lists the plan under mine, now with deleted set to 1.
        assertEquals(1, app.call(EMAIL, "GET", "plan/definition/mine", null).getJSONArray("result").getJSONObject(0).getInt("deleted"));
    }

    /** A plan of three days, two of them a week, starts its second week seven days after its first. */
    @Test
    public void aPlanWithMoreDaysThanAWeekHoldsStartsEachWeekSevenDaysOn() throws Exception {
        app.home();
        // The plan is created on the server with three days of one activity each, and its id is
        // read from result.plan_id.
        long planId = app.call(EMAIL, "PUT", "plan/definition", "{\"name\":\"Three days\",\"goal\":1,\"duration\":1800,\"description\":\"\",\"act_days\":"
                + "[[{\"act_id\":1}],[{\"act_id\":2}],[{\"act_id\":3}]]}").getJSONObject("result").getLong("plan_id");
        // Away and back home, the app syncs and brings the plan down.
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
        // Opening any workout and coming back home starts the sync that stores the plan locally.
        app.open("workout/101");
        backHome();
        // Two of its three days a week, so the plan holds more days than one week.
        Virtuagym.database.getWritableDatabase().execSQL("UPDATE plan SET perweek = 2 WHERE planid = ?", new Object[]{planId});
        // A new loader is used only for its repository, which is read by reflection, and for its
        // inner WeeklyScheduleMapper.
        WorkoutScheduleLoader loader = new WorkoutScheduleLoader();
        // The query selects the single plan row by planid, and findAllWithActivities returns the
        // plan with its activities grouped per day.
        PlanDefinition plan = ReflectionHelpers.<PlanRepository>getField(loader, "workoutRepository").findAllWithActivities(new QueryBuilder()
                .selectAll().appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "planid").whereEquals(planId).build())
                .toBlocking().first().get(0);
        // The mapper takes one flat list, so the per-day lists are joined in day order.
        List<Activity2> days = new ArrayList<>();
        for (List<Activity2> day : plan.activities) {
            days.addAll(day);
        }
        DateTime start = DateTime.now();
        StringBuilder dates = new StringBuilder();
        // Each scheduled activity is written as dayId=timestamp on its own line, so the whole
        // schedule compares as one string.
        for (Activity2 activity : (List<Activity2>) loader.new WeeklyScheduleMapper(plan, start).call(days).toBlocking().first()) {
            dates.append(activity.dayId).append('=').append(activity.timestamp.toMillis()).append('\n');
        }
        StringBuilder expected = new StringBuilder();
        // With two days a week, day 0 falls on the start, day 1 a day later and day 2 seven days
        // after the start; a Monday start gives Monday, Tuesday and the next Monday, each at noon.
        int[] offsets = {0, 1, 7};
        for (int day = 0; day < 3; day++) {
            // Whole days are added with Calendar and each date is then set to noon, the same time
            // the scheduled activities carry.
            Calendar calendar = DateTime.toCalendar(start);
            calendar.add(Calendar.DAY_OF_YEAR, offsets[day]);
            expected.append(day).append('=').append(DateTime.ofMillis(calendar.getTimeInMillis()).atNoon().toMillis()).append('\n');
        }
        assertEquals(expected.toString(), dates.toString());
    }

    @Test
    public void aCopyGoesUnderMineAndAProMemberCreatesASecondOwnWorkout() throws Exception {
        app.home();
        // Copying workout 101 from its detail menu stores it as a custom plan under the same name.
        shadowOf(app.open("workout/101")).clickMenuItem(R.id.menu_copy);
        app.host.settle();
        app.host.back();
        // The copy is the first own workout, so it gets ord 1.
        assertEquals("name=Full body starter ord=1\n", rows("SELECT name, ord FROM plan WHERE is_custom = 1"));

        // After becoming pro, the user adds a second own workout, which takes the next ord, 2.
        becomePro();
        addOwnWorkout();
        assertEquals("ord=1\nord=2\n", rows("SELECT ord FROM plan WHERE is_custom = 1 ORDER BY ord"));
    }

    @Test
    public void aReorderedOwnWorkoutKeepsItsOrderAfterASyncAndANewLogin() throws Exception {
        app.home();
        addOwnWorkout();
        app.host.top().findViewById(R.id.fab).performClick();
        app.host.settle();
        // Both exercises are picked by name, so check scrolls the browser until each one is on
        // screen.
        check("Push-up");
        check("Running");
        app.host.top().findViewById(R.id.button).performClick();
        app.host.settle();
        WorkoutEditorActivity editor = (WorkoutEditorActivity) app.host.top();
        // Moving the second item to position 0 and ending the drag stores the new order, so the
        // second ticked exercise comes first.
        editor.onItemMoved(1, 0);
        editor.onDragFinished();
        app.host.settle();
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
        backHome();

        // Logging out through settings and back in means the order asserted below has outlasted
        // both the sync and the new login.
        app.openSettings((MainActivity) app.host.top());
        app.tap(R.id.logout_holder);
        app.topWindow().findViewById(R.id.button_ok).performClick();
        app.host.settle();
        app.logIn();
        // Ordering by _id after ord keeps the row order fixed even when two ords are equal.
        assertEquals("actdefid=5 ord=1\nactdefid=1 ord=2\n", rows("SELECT actdefid, ord FROM actinst"
                + " WHERE plan_definition_local_id = (SELECT _id FROM plan WHERE is_custom = 1) ORDER BY ord, _id"));
    }

    /** Ticks the exercise's box in the exercise browser, scrolling down to it. */
    private void check(String name) {
        RecyclerView list = app.host.top().findViewById(R.id.list);
        // Scrolling one position further each round, with a settle after each, makes the recycler
        // bind rows further down until a view showing the name exists.
        for (int i = 0; app.onScreen(name) == null; i++) {
            list.scrollToPosition(i);
            app.host.settle();
        }
        View row = app.onScreen(name);
        // The name's view sits inside its row layout, so the loop climbs the parents to the list's
        // direct child, whose checkbox belongs to the same exercise.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.checkbox).performClick();
    }

    /**
     * A workout's detail shows all its rows each time it opens, with the list's days and duration,
     * also when the database answers after the plan.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aWorkoutsDetailShowsAllItsRowsEachTimeWithTheDaysAndDurationOfTheList() throws Exception {
        app.home();
        // Pro, so the pro plan 102 opens.
        becomePro();
        // texts lists the overview's strings in screen order, so each workout's duration line is
        // the entry right after its name.
        List<String> list = texts(app.open("workouts").getWindow().getDecorView());
        // Full body starter shows its days a week with the duration, while Dumbbell strength shows
        // the duration alone.
        assertEquals("30m spread over 2 days a week", list.get(list.indexOf("Full body starter") + 1));
        assertEquals("40m", list.get(list.indexOf("Dumbbell strength") + 1));
        assertEquals("40m", text(app.open("workout/102"), R.id.workout_duration));
        app.host.back();
        // The activity rows' query answers slowly, as on a busy disk, so the rows arrive after the plan.
        RxJavaHooks.setOnObservableCreate(onSubscribe -> {
            // Only query tasks on actinst are delayed: the hook matches OnSubscribe classes nested
            // in QueryTask and reads the enclosing task's query through the synthetic this$0
            // field.
            if (onSubscribe.getClass().getEnclosingClass() != QueryTask.class
                    || !ReflectionHelpers.<QueryBuilder.Query>getField(ReflectionHelpers.getField(onSubscribe, "this$0"),
                            "query").sql.contains("actinst")) {
                return onSubscribe;
            }
            return subscriber -> {
                // The subscribing thread spins for 300 ms before the real subscription runs, so
                // the rows arrive after the plan has been shown.
                for (long end = System.nanoTime() + 300_000_000L; System.nanoTime() < end; ) {
                }
                onSubscribe.call(subscriber);
            };
        });
        try {
            // The detail is opened ten times, and each time must show all seven rows and the
            // days-a-week line whichever answer arrives first.
            for (int i = 1; i <= 10; i++) {
                Activity detail = app.open("workout/101");
                // getChildCount counts only rows that are laid out, and the h1200dp qualifier
                // makes the screen tall enough for all seven rows.
                assertEquals("opening " + i, 7, ((RecyclerView) detail.findViewById(R.id.list)).getChildCount());
                assertEquals("30m spread over 2 days a week", text(detail, R.id.workout_duration));
                app.host.back();
            }
        } finally {
            // The hook is global to RxJava, so it is removed even when an assertion fails.
            RxJavaHooks.reset();
        }
    }

    /** The "Mine" tab's add button of the workout overview. */
    private void addOwnWorkout() throws Exception {
        Activity main = app.open("workouts");
        // The overview's content fragment holds its tabs as child fragments, and only the
        // WorkoutListFragmentMine tab gets its add button clicked.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getFragments()) {
            if (fragment instanceof WorkoutListFragmentMine) {
                fragment.getView().findViewById(R.id.button).performClick();
            }
        }
        app.host.settle();
    }

    /**
     * Back on the home screen; when the last sync is some time ago (its time cleared here), the app
     * syncs everything as it comes back.
     */
    private void backHome() {
        // Screens are popped one at a time until MainActivity is on top, and the settle lets the
        // sync started on return finish before any assertion.
        while (!(app.host.top() instanceof MainActivity)) {
            app.host.back();
        }
        app.host.settle();
    }

    /** Pro as the app records it once a membership is bought. */
    private static void becomePro() {
        BaseApplication.prefs.setBool("profile.prouser", true);
        BaseApplication.prefs.setLong("profile.lastupdate", System.currentTimeMillis());
    }
}
