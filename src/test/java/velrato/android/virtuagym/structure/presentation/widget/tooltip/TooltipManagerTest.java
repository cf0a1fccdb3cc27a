/*
 * Tests of TooltipManager against a fresh preference store. They cover which tooltip of a
 * provider's list each call to show picks, the index stored for each screen key, and how a
 * displayed tooltip layer reacts to touches. The tests without views use tooltips that have no
 * anchor and only read the stored index or the done state. The Screen helper puts a real anchor in
 * an activity and shows one tooltip. It then lets the main looper run for 300 ms so the layer is
 * added, and sends touch-down events to that layer.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

import static org.robolectric.Shadows.shadowOf;

/**
 * Which tooltip a screen shows next, and how a shown tooltip is closed: a show-once tooltip also
 * closes on a touch outside it, the others only on a touch on the tooltip itself, which counts as
 * the user having seen it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TooltipManagerTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("tooltip.test", Context.MODE_PRIVATE).edit().clear().commit();
        // The plain Application is configured, so the app preferences are installed here over a
        // private file that was cleared first. Each test therefore starts with no stored index and
        // no done flags.
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("tooltip.test", Context.MODE_PRIVATE), null);
    }

    /**
     * Returns a fresh copy of the same tooltips, in the same order, on every call.
     */
    private static TooltipManager.TooltipProvider provider(final Tooltip... tooltips) {
        return new TooltipManager.TooltipProvider() {
            @Override
            public ArrayList<Tooltip> getTooltips() {
                return new ArrayList<>(Arrays.asList(tooltips));
            }
        };
    }

    @Test
    public void eachShowMovesToTheNextTooltipThatMayStillShowWithoutWrappingInOneCall() {
        TooltipManager manager = new TooltipManager();
        Tooltip a = new Tooltip("a", "A", null, TooltipDisplay.TooltipPosition.TOP, true);
        Tooltip b = new Tooltip("b", "B", null, TooltipDisplay.TooltipPosition.TOP, true);
        Tooltip c = new Tooltip("c", "C", null, TooltipDisplay.TooltipPosition.TOP, true);
        b.markActionDone();

        // The first show picks a, so index 0 is stored under the screen key.
        manager.show(provider(a, b, c), "screen");
        assertEquals(0, BaseApplication.prefs.getInt("tooltip.screen.current_index", -1));

        // b is done, so the next call skips it.
        manager.show(provider(a, b, c), "screen");
        assertEquals(2, BaseApplication.prefs.getInt("tooltip.screen.current_index", -1));

        // After the last one the search starts over at the first.
        manager.show(provider(a, b, c), "screen");
        assertEquals(0, BaseApplication.prefs.getInt("tooltip.screen.current_index", -1));

        // From index 1 on nothing may show: nothing is shown and the index stays.
        c.markActionDone();
        manager.show(provider(a, b, c), "screen");
        assertEquals(0, BaseApplication.prefs.getInt("tooltip.screen.current_index", -1));
    }

    @Test
    public void dismissMarksTheTooltipDoneSoItNeverShowsAgain() {
        TooltipManager manager = new TooltipManager();
        Tooltip a = new Tooltip("a", "A", null, TooltipDisplay.TooltipPosition.TOP, true);
        manager.show(provider(a), "screen");

        // Dismissing by key marks the tooltip done in the preferences. A new Tooltip with the same
        // key then reads as done.
        manager.dismiss("a");

        assertFalse(new Tooltip("a", "A", null, TooltipDisplay.TooltipPosition.TOP, true).shouldShow());
    }

    @Test
    public void disabledTooltipsShowNothing() {
        // With tooltips turned off in the profile, show stores no index, so the default -1 is read
        // back.
        BaseApplication.prefs.setBoolean("profile.tooltip_enalbled", false);
        Tooltip a = new Tooltip("a", "A", null, TooltipDisplay.TooltipPosition.TOP, true);

        new TooltipManager().show(provider(a), "screen");

        assertEquals(-1, BaseApplication.prefs.getInt("tooltip.screen.current_index", -1));
    }

    /**
     * An activity with a 200×100 anchor text in its content frame; the tooltip layer is added to
     * the same frame.
     */
    private static final class Screen {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        final TextView anchor = new TextView(activity);

        Screen() {
            anchor.setText("anchor");
            content.addView(anchor, new FrameLayout.LayoutParams(200, 100));
        }

        View showAndFindTooltip(Tooltip tooltip) {
            new TooltipManager().show(provider(tooltip), "screen");
            // Runs 300 ms of posted main-thread work, after which the tooltip layer is expected in
            // the content frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The tooltip layer is the last child that was added to the content frame.
            return content.getChildAt(content.getChildCount() - 1);
        }

        /**
         * Sends only a down event and returns whether the layer consumed it.
         */
        boolean touch(View layer, float x, float y) {
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            return layer.dispatchTouchEvent(down);
        }
    }

    @Test
    public void showOnceTooltipClosesOnATouchOutsideWithoutCountingAsSeen() {
        Screen screen = new Screen();
        // The final true makes this a show-once tooltip, placed below the anchor.
        Tooltip tooltip = new Tooltip("once", "Hint", screen.anchor, TooltipDisplay.TooltipPosition.BOTTOM, true);

        View layer = screen.showAndFindTooltip(tooltip);
        assertTrue(layer instanceof TooltipDisplay.Display);
        assertNotNull(tooltip.callback);
        // Showing the tooltip sets its callback and counts one showing.
        assertEquals(1, tooltip.timesShown);
        // Measuring and laying out the layer at 1000×1000 lets touch coordinates reach its
        // children. The point 990,990 is far from the tooltip, which sits under the small anchor
        // at the top left.
        layer.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layer.layout(0, 0, 1000, 1000);

        // The touch outside is not consumed, so it reaches the screen below.
        assertFalse(screen.touch(layer, 990, 990));

        // The layer has been removed, but the tooltip is not marked done, so it can still show
        // later.
        assertNull(layer.getParent());
        assertTrue(tooltip.shouldShow());
    }

    @Test
    public void otherTooltipsStayOnOutsideTouchesAndATouchOnThemMarksThemSeen() {
        Screen screen = new Screen();
        // The final false makes this a tooltip that is not show-once.
        Tooltip tooltip = new Tooltip("sticky", "Hint", screen.anchor, TooltipDisplay.TooltipPosition.BOTTOM, false);

        View layer = screen.showAndFindTooltip(tooltip);
        layer.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        layer.layout(0, 0, 1000, 1000);
        // The first child is the tooltip's own view; a touch one pixel inside its top-left corner
        // lands on it.
        View text = ((ViewGroup) layer).getChildAt(0);

        assertFalse(screen.touch(layer, 990, 990));
        // After the outside touch the layer is still attached to the content frame.
        assertSame(screen.content, layer.getParent());

        // The touch on the tooltip is consumed and closes it.
        assertTrue(screen.touch(layer, text.getLeft() + 1, text.getTop() + 1));
        assertNull(layer.getParent());
        assertFalse(tooltip.shouldShow());
    }
}
