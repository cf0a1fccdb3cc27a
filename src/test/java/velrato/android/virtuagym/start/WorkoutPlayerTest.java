package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

/**
 * The exercise player from the diary: two exercises of three sets each, whose videos the app
 * downloads from the stand-in and the host plays as a device would; the player counts a rep per
 * play of the video and rests between sets and exercises.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class, qualifiers = "w360dp-h640dp")
public class WorkoutPlayerTest {
    @Rule
    public final AppSession app = new AppSession();

    private void planForToday(String exercise) {
        app.tap(R.id.menu_item_exercise);
        app.tap(exercise);
        app.tap(R.id.add_activity_button);
    }

    @Test
    public void theSequencePlaysPastEachRestToTheCompletionAndSavesBothExercisesDone() throws Exception {
        AppHost host = app.host;
        app.home();
        planForToday("Squat");
        host.back();
        planForToday("Dumbbell bicep curl");
        app.tap("Squat");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ActivityPlayerActivity);

        // As a user: play the video when it waits (the first tap downloads it), skip each rest.
        long deadline = System.currentTimeMillis() + 120_000;
        while (app.onScreen(R.id.calories_total) == null) {
            assertTrue("the player stopped before the completion", System.currentTimeMillis() < deadline);
            View skip = app.onScreen(R.id.button_skip);
            if (skip != null) {
                skip.performClick();
            } else if (!AppSession.find(host.top().getWindow().getDecorView(), VideoView.class).isPlaying()) {
                host.top().findViewById(R.id.videoframe).performClick();
            } else {
                Thread.sleep(100);
            }
            host.settle();
        }
        // The completed dialog shows its stars and label.
        for (int id : new int[] {R.id.stars_left, R.id.stars_middle, R.id.stars_right, R.id.stars_tail_left,
                R.id.stars_tail_middle, R.id.stars_tail_right, R.id.label_left, R.id.label_middle, R.id.label_right, R.id.label_text}) {
            ImageView art = (ImageView) app.onScreen(id);
            assertTrue(app.application.getResources().getResourceEntryName(id), art != null && art.getDrawable() != null);
        }

        try (Cursor rows = Virtuagym.database.getReadableDatabase().rawQuery(
                "select count(*) from actinst where actdefid in (2, 3) and timestamp is not null and done = 1", null)) {
            rows.moveToFirst();
            assertEquals(2, rows.getInt(0));
        }
    }
}
