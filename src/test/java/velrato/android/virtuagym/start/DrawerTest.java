/*
 * Checks the side menu of the home activity: setup logs in and keeps the activity and its
 * DrawerLayout for each test. Each tap goes through tap(), which settles the app and asserts that
 * the drawer has closed, so every check reads the screen after the row's fragment has replaced
 * R.id.content. Rows are found by their label among the laid-out children of the menu list, which
 * needs all rows on screen at once.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.Settings;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;

/**
 * The side menu after a login: a tap closes the drawer and, once it has closed, opens the row's screen; the
 * nutrition row offers the food tracker, and the settings icon opens Settings, whose log out leads back to the access
 * screen. The screen is tall enough to show every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class, qualifiers = "w360dp-h1200dp")
public class DrawerTest {
    @Rule
    public final AppSession app = new AppSession();
    /**
     * Home activity kept across taps; menu rows swap fragments inside it.
     */
    private FragmentActivity home;
    private DrawerLayout drawer;

    @Before
    public void logIn() {
        home = app.home();
        drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
    }

    private void openDrawer() {
        app.openMenu(home);
        // Each tap is guarded: the left drawer must be open before a row is clicked.
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    }

    /** Taps a view in the open drawer and runs the app until it is idle; the drawer has closed by then. */
    private void tap(View view) {
        view.performClick();
        app.host.settle();
        // The row's screen opens only once the drawer has closed, so the check holds after
        // settling.
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
    }

    private View row(String title) {
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.menu_list);
        // Only laid-out children are searched, so a row below the screen is reported as missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.menu_entry_label)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("No row " + title);
    }

    private Fragment content() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void eachRowOpensItsScreen() {
        // The club's classes link gives it a schedule.
        BaseApplication.prefs.setString("primary_club.classes_link", "https://club.example/classes");
        // LinkedHashMap keeps the rows in insertion order, so each row is tapped from the screen
        // the previous one left.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.string.menu_app_activity_calendar, ActivityCalendar.class);
        screens.put(R.string.menu_app_progress, ProgressTrackerFragment.class);
        screens.put(R.string.menu_app_workouts, WorkoutOverviewFragment.class);
        screens.put(R.string.menu_app_challenges, ChallengeGridFragment.class);
        screens.put(R.string.menu_app_club_info, ClubDetailMyClub.class);
        screens.put(R.string.menu_app_schedule, ClubSchedule.class);
        screens.put(R.string.menu_become_pro, BecomeProPlatformFragment.class);
        screens.put(R.string.menu_app_my_devices, ConnectionOverviewFragment.class);
        screens.put(R.string.menu_app_landingpage, FrontPageFragmentsHolder.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            openDrawer();
            tap(row(home.getString(screen.getKey())));
            // The class must match exactly; a failure is labelled with the row's text.
            assertEquals(home.getString(screen.getKey()), screen.getValue(), content().getClass());
            View fab = content().getView().findViewById(R.id.fab);
            // A screen may have no floating button, but if it has one, the button must carry an
            // icon.
            assertTrue(home.getString(screen.getKey()), fab == null || AppSession.icon(fab) != null);
        }
        openDrawer();
        // The profile is not a list row; its header container is tapped instead.
        tap(home.findViewById(R.id.profile_inner_container));
        assertEquals("profile row", UserProfile.class, content().getClass());
    }

    /** The shown toolbar with this id, after checking its title and its drawer icon. */
    private Toolbar bar(int id, String title) {
        Toolbar bar = (Toolbar) app.onScreen(id);
        assertNotNull(title, bar);
        // String.valueOf turns a missing title into "null", which is how the untitled club and
        // home bars are matched.
        assertEquals(title, String.valueOf(bar.getTitle()));
        assertNotNull(title, bar.getNavigationIcon());
        return bar;
    }

    /** Screens that leave home get the activity's toolbar back; club info and home show their own, untitled. */
    @Test
    public void eachScreenHasItsToolbar() {
        openDrawer();
        tap(row(home.getString(R.string.menu_app_activity_calendar)));
        // Expects the current month and year, formatted in the default locale.
        bar(R.id.my_toolbar, new SimpleDateFormat("MMMM yyyy").format(new Date()));
        openDrawer();
        tap(row(home.getString(R.string.menu_app_progress)));
        bar(R.id.my_toolbar, home.getString(R.string.progress_tracker_title));
        openDrawer();
        tap(row(home.getString(R.string.menu_app_club_info)));
        // Club info's own bar has no title; the club name from preferences is in its collapsing
        // toolbar instead.
        bar(R.id.toolbar, "null");
        assertEquals(BaseApplication.prefs.getString("primary_club.name", null),
                ((CollapsingToolbarLayout) home.findViewById(R.id.collapsing_toolbar)).getTitle());
        openDrawer();
        tap(home.findViewById(R.id.settings_inner_container));
        bar(R.id.my_toolbar, home.getString(R.string.settings_title));
        openDrawer();
        tap(row(home.getString(R.string.menu_app_landingpage)));
        // Home's own bar must show the QR scan item.
        assertTrue(bar(R.id.toolbar, "null").getMenu().findItem(R.id.menu_scan_qr_code).isVisible());
    }

    @Test
    public void nutritionOffersTheFoodTracker() {
        openDrawer();
        tap(row(home.getString(R.string.menu_app_nutrition)));
        // The nutrition row adds a prompt fragment tagged nutrition_prompt, which is looked up by
        // that tag.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("nutrition_prompt"));
    }

    @Test
    public void theSettingsIconOpensSettingsWhoseLogOutLogsOut() {
        openDrawer();
        tap(home.findViewById(R.id.settings_inner_container));
        assertTrue(String.valueOf(content()), content() instanceof Settings);

        home.findViewById(R.id.logout_holder).performClick();
        app.host.settle();
        // Confirms in the dialog on top; the log out must then reach the access screen and clear
        // the logged-in flag.
        app.topWindow().findViewById(R.id.button_ok).performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof AccessActivity);
        assertFalse(Virtuagym.prefs.isLoggedIn());
    }
}
