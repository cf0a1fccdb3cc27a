/*
 * Drives the exercise browser through a shared AppSession rule: each test goes from home to the
 * browser and then to its muscle-group filter. One test taps the body map with raw touch events
 * and checks the browser's filter label and rows afterwards. The other comes back from the filter
 * and searches.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;

/**
 * The exercise browser from the home screen's "exercise" button: the muscle-group filter's body
 * map, and the search after a filter screen. The body map is read by the colour of the touched
 * pixel, so the app is drawn with Robolectric's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExerciseBrowserTest {
    @Rule
    public final AppSession app = new AppSession();

    /**
     * The taps run in this order. The last tap's return value is taken as the filter screen, which
     * the first test checks is a FilterMuscleGroupActivity.
     */
    private Activity openBrowserThenMuscleFilter() {
        app.home();
        app.tap(R.id.menu_item_exercise);
        return app.tap(R.id.btn_filter_musclegroups);
    }

    @Test
    public void theMuscleFilterShowsTheFrontBodyAndATapOnTheChestListsOnlyChestExercises() {
        Activity filter = openBrowserThenMuscleFilter();
        assertTrue(String.valueOf(filter), filter instanceof FilterMuscleGroupActivity);
        // The test treats child 0 of the animator as the front body, shown first.
        assertEquals(0, ((ViewAnimator) filter.findViewById(R.id.animator)).getDisplayedChild());
        ImageView body = (ImageView) filter.findViewById(R.id.touch);
        assertNotNull(body.getDrawable());

        // The chest, in the upper middle of the body.
        float x = body.getWidth() / 2f, y = body.getHeight() / 3f;
        // A down and an up at the same instant and place make one tap. For example, a 300 by 600
        // image is touched at (150, 200).
        long now = SystemClock.uptimeMillis();
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // After settling, the browser is back on top with the chosen group.
        app.host.settle();

        Activity browser = app.host.top();
        assertEquals("Chest", ((TextView) browser.findViewById(R.id.filter_musclegroups_text)).getText().toString());
        assertNotNull(app.onScreen("Push-up"));
        // Each name is passed as the message, so a failure says which exercise was still listed.
        for (String other : new String[]{"Squat", "Dumbbell bicep curl", "Crunch", "Running"}) {
            assertNull(other, app.onScreen(other));
        }
    }

    @Test
    public void searchFiltersAgainAfterComingBackFromAFilter() {
        openBrowserThenMuscleFilter();
        app.host.back();

        // The search button must carry an icon after coming back, and tapping it opens the search
        // field filled in below.
        assertNotNull(AppSession.icon(app.host.top().findViewById(R.id.fab)));
        app.tap(R.id.fab);
        ((TextView) app.host.top().findViewById(android.support.design.R.id.search_src_text)).setText("squat");
        app.host.settle();

        // The lower-case query "squat" still finds "Squat", so the match ignores case.
        assertNotNull(app.onScreen("Squat"));
        assertNull(app.onScreen("Push-up"));
    }
}
