/*
 * Signs in through home before each test, then opens the progress tracker by deep link and works
 * on the ProgressTrackerFragment in the main activity's content container. Tests add a weight
 * through the add button's slider dialog and switch the weight unit in settings. They also move
 * across the pager's tabs and pick metrics in the end drawer's list. Results are read as the
 * visible texts of a tab or of the top window.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.start.AppSession.texts;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.ui.MainActivity;

/** The progress tracker from a deep link: adding a value, in kg and lbs, its three tabs and the metric panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ProgressTrackerTest {
    /**
     * Deep link to the tracker with the weight metric chosen.
     */
    private static final String WEIGHT = "progresstracker/weight";
    @Rule
    public final AppSession app = new AppSession();

    @Before
    public void signIn() {
        app.home();
    }

    private ProgressTrackerFragment tracker(Activity main) {
        return (ProgressTrackerFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void showTab(Activity main, int position) {
        ((ViewPager) tracker(main).getView().findViewById(R.id.pager)).setCurrentItem(position);
        app.host.settle();
    }

    @Test
    public void theAddButtonSavesAValueThatTheGraphAndTheListShow() throws Exception {
        Activity main = app.open(WEIGHT);
        View add = tracker(main).getView().findViewById(R.id.fab);
        assertTrue(add.isShown());
        add.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Edit Weight", shadowOf(dialog).getTitle().toString());
        ((SeekBar) dialog.findViewById(R.id.slider)).setProgress(755);
        dialog.findViewById(R.id.button_ok).performClick();
        app.host.settle();

        assertTrue(texts(tracker(main).getGraphTab().getView()).contains("75.5 kg"));
        // The list tab shows the entry under "Today".
        showTab(main, 1);
        List<String> list = texts(tracker(main).getListTab().getView());
        assertTrue(list.toString(), list.contains("Today") && list.contains("75.5 kg"));

        // Weight unit lbs with the distance still in km: the graph, the list and the dialog show lbs.
        app.openSettings((MainActivity) main);
        main.findViewById(R.id.weight_unit_holder).performClick();
        app.host.settle();
        app.tap("lbs");
        // The tracker is opened again after the unit change. 75.5 kg is about 166.45 lbs, shown as
        // 166.4.
        main = app.open(WEIGHT);
        assertTrue(texts(tracker(main).getGraphTab().getView()).contains("166.4 lbs"));
        showTab(main, 1);
        assertTrue(texts(tracker(main).getListTab().getView()).contains("166.4 lbs"));
        tracker(main).getView().findViewById(R.id.fab).performClick();
        // The add dialog also shows the stored value in lbs.
        assertTrue(texts(app.topWindow()).contains("166.4 lbs"));
    }

    @Test
    public void theListAndBodyCompositionTabsOpen() throws Exception {
        Activity main = app.open(WEIGHT);
        showTab(main, 1);
        showTab(main, 2);
        List<String> composition = texts(tracker(main).getView().findViewById(R.id.pager));
        assertTrue(composition.toString(), composition.contains("Body fat") && composition.contains("Muscle"));
    }

    @Test
    public void theTrackerLinkWithoutAMetricKeepsTheMetricChosenBefore() throws Exception {
        // Opening the fat metric first makes Body fat the chosen metric before the bare link.
        app.open("progresstracker/fat");
        Activity main = app.open("progresstracker");
        assertEquals("Body fat", ((TextView) tracker(main).getView().findViewById(R.id.selected_body_metric)).getText().toString());
    }

    /**
     * Only laid-out children are searched, and a missing name gives null.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.bodymetric_name);
            if (label.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row's PRO badge shows. */
    private static boolean badged(RecyclerView list, String name) {
        ImageView badge = row(list, name).findViewById(R.id.pro_icon);
        // A row counts as badged only when the icon is shown and holds an image.
        return badge.isShown() && badge.getDrawable() != null;
    }

    private RecyclerView openPanel(Activity main) {
        View screen = tracker(main).getView();
        screen.findViewById(R.id.body_metric_selected_container).performClick();
        app.host.settle();
        // The panel is the drawer at the end edge.
        assertTrue(((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END));
        return screen.findViewById(R.id.metric_list);
    }

    @Test
    public void aSecondMetricTickedInThePanelIsShownAndKept() throws Exception {
        Activity main = app.open(WEIGHT);
        RecyclerView panel = openPanel(main);
        // Waist carries the PRO badge and Weight does not.
        assertTrue(badged(panel, "Waist"));
        assertFalse(badged(panel, "Weight"));
        // "More…" shows further metrics, such as Steps.
        row(panel, "More…").performClick();
        app.host.settle();
        assertTrue(badged(panel, "Waist"));
        assertFalse(badged(panel, "Steps"));
        // While the selection is open, this click ticks Steps instead of choosing it.
        row(panel, "Steps").performClick();
        // Done: the action mode's close button ends the selection.
        main.getWindow().getDecorView().findViewById(android.support.v7.appcompat.R.id.action_mode_close_button).performClick();
        app.host.settle();
        // Once the selection has ended, a tap on Steps makes it the shown metric.
        row(panel, "Steps").performClick();
        app.host.settle();
        assertEquals("Steps", ((TextView) tracker(main).getView().findViewById(R.id.selected_body_metric)).getText().toString());

        main = app.open(WEIGHT);
        // The reopened tracker still lists Steps in the panel, so the ticked metric was kept.
        assertTrue(row(openPanel(main), "Steps") != null);
    }
}
