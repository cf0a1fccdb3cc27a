/*
 * Opens the planner for a named exercise from the browser list and checks it through the screen,
 * the latest dialog or toast, and the app's SQLite database. The running distance picker is tested
 * for how it treats decimal points. The video and instructions are tested for a free exercise and
 * a pro-only one. A planner whose background load finishes only after the user has left and come
 * back is also tested.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/** Planning an exercise from the browser: the planner's values, instructions and video, with the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class, qualifiers = "w360dp-h640dp")
public class ExercisePlannerTest {
    @Rule
    public final AppSession app = new AppSession();

    /**
     * The path is home, the exercise tab, then the row with that title. The planner is whichever
     * activity is then on top.
     */
    private Activity planner(String exercise) {
        app.home();
        app.tap(R.id.menu_item_exercise);
        app.tap(exercise);
        return app.host.top();
    }

    /** Opens the running planner's distance picker. */
    private Dialog distancePicker() {
        // Running is used because its distance_holder opens the number picker.
        planner("Running");
        app.tap(R.id.distance_holder);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDistanceTypedWithADecimalIsShownAndStoredAsTyped() {
        Dialog dialog = distancePicker();
        // The picker's first child is the text field the number is typed into.
        EditText typed = (EditText) ((ViewGroup) dialog.findViewById(R.id.picker)).getChildAt(0);
        typed.requestFocus();
        typed.setText("5.5");
        dialog.findViewById(R.id.button_ok).performClick();
        app.host.settle();

        // The value is checked on screen first, then in storage after the add button saves the
        // plan.
        assertNotNull(app.onScreen("5.5 km"));
        app.tap(R.id.add_activity_button);
        // try-with-resources closes the cursor even when an assertion fails. Only the first row is
        // read.
        try (Cursor row = Virtuagym.database.getReadableDatabase().rawQuery("select distance from actinst where actdefid = 5 and timestamp is not null", null)) {
            assertTrue(row.moveToFirst());
            // The stored distance must equal 5.5 within 0.001, so it was not rounded to whole
            // kilometres.
            assertEquals(5.5, row.getDouble(0), 0.001);
        }
    }

    @Test
    public void aSecondDecimalPointTypedIntoADistanceIsDroppedAndTheNumberKept() {
        Dialog dialog = distancePicker();
        EditText typed = (EditText) ((ViewGroup) dialog.findViewById(R.id.picker)).getChildAt(0);
        typed.requestFocus();
        typed.setText("12.5");
        // Inserting "." at index 1 turns "12.5" into "1.2.5". The shown "12.5 km" means the extra
        // point was removed and the digits kept.
        typed.getText().insert(1, ".");
        dialog.findViewById(R.id.button_ok).performClick();
        app.host.settle();

        assertNotNull(app.onScreen("12.5 km"));
    }

    @Test
    public void instructionsShowStepsAProOnlyVideoIsLockedAndAFreeOneFindsNoVideoAndStaysIdleOnPlay() {
        Activity planner = planner("Push-up");
        assertNotNull(AppSession.icon(planner.findViewById(R.id.add_set_fab)));
        // The free video is on YouTube, which the extractor stand-in can't reach.
        assertEquals(planner.getString(R.string.novideo), ShadowToast.getTextOfLatestToast());
        // With no video file there is nothing to download: a tap on play leaves the widget idle.
        app.tap(R.id.videoframe);
        // Play stays visible and the loader stays hidden, so the tap started no download.
        assertEquals(View.VISIBLE, planner.findViewById(R.id.button_play_pause).getVisibility());
        assertEquals(View.GONE, planner.findViewById(R.id.loader).getVisibility());
        // The instructions item is picked from the options menu through the activity's shadow.
        Shadows.shadowOf(planner).clickMenuItem(R.id.menu_item_instructions);
        app.host.settle();
        assertNotNull(app.onScreen("Keep your body straight from head to heels."));
        // The instructions dialog is closed so it does not cover the next exercise's checks.
        ShadowDialog.getLatestDialog().dismiss();

        app.host.back();
        app.tap("Crunch");
        // Crunch shows the pro-only marker. A tap on its video opens the upgrade text instead of
        // playing anything.
        assertEquals(View.VISIBLE, app.host.top().findViewById(R.id.pro_only).getVisibility());
        app.tap(R.id.videoframe);
        assertNotNull(app.onScreen(planner.getString(R.string.dialog_animations_pro)));
    }

    @Test
    public void aPlannerLeftWhileItsExerciseLoadsShowsItOnReturnAndAddsIt() {
        app.home();
        app.tap(R.id.menu_item_exercise);
        // The background work waits until the user has gone away and come back, as on a busy disk.
        TestScheduler io = new TestScheduler();
        // While this hook is set, every request for the io scheduler gets the test scheduler. Work
        // put on it stays queued until triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            app.tap("Running");
            app.host.awayAndBack();
        } finally {
            // The hook is reset in finally, so later tests get the real io scheduler even if a tap
            // fails. Work already queued keeps the test scheduler.
            RxJavaHooks.reset();
        }
        // The queued load runs only now, after the planner was left and shown again.
        io.triggerActions();
        app.host.settle();

        Activity planner = app.host.top();
        assertEquals(View.VISIBLE, planner.findViewById(R.id.cardio_metadata).getVisibility());
        app.tap(R.id.add_activity_button);
        // Adding closes the planner, which shows the late-loaded exercise was usable.
        assertTrue(planner.isFinishing());
    }
}
