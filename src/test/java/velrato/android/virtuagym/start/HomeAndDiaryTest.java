/*
 * Checks the home screen and the diary through AppSession. Exercises are planned by API calls as
 * the EMAIL user, and the app then syncs them in. The home tests cover the banners and a club's
 * own tile grid. The diary tests open the calendar, today or a given date by deep link and check
 * both the screen and the local actinst rows, which rows() prints one per line as name=value
 * pairs. Several tests then pull to refresh and read the server's activity list back to see what
 * the sync sent. Private helpers find the diary fragment, its action mode, a row's title, a tile's
 * page and a calendar cell.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.start.AppSession.EMAIL;
import static velrato.android.virtuagym.start.AppSession.rows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.activitylist.ActivityListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAnimator;
import velrato.android.virtuagym.ui.ActivityCalendarActivity;
import velrato.android.virtuagym.ui.CustomMenuWebViewFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;

/** The home screen and the diary, used from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class HomeAndDiaryTest {
    @Rule
    public final AppSession app = new AppSession();

    /**
     * Noon of the day the class loads, in seconds since the epoch. It is used as the plan time for
     * today's exercises.
     */
    private static final long TODAY_NOON = DateTime.now().atNoon().toSeconds();

    @Test
    public void aNonProMemberSeesBothBannersAndTheProOneOpensBecomePro() throws Exception {
        Activity home = app.home();
        ViewPager banners = home.findViewById(R.id.banners_pager);
        // A non-pro member gets two banner pages.
        assertEquals(2, banners.getAdapter().getCount());

        View goPro = null;
        // Scans the laid-out pages and keeps the last one titled "Go pro". If none matches, goPro
        // stays null and the click fails the test.
        for (int i = 0; i < banners.getChildCount(); i++) {
            TextView title = banners.getChildAt(i).findViewById(R.id.banner_title);
            goPro = "Go pro".contentEquals(title.getText()) ? banners.getChildAt(i) : goPro;
        }
        goPro.performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof BecomeProPlatformActivity);
    }

    @Test
    public void aClubWithItsOwnHomeShowsItsTilesAndEachOpensItsTarget() throws Exception {
        // Moves the member from club 1 to club 2 before home loads, so home shows that club's
        // tiles.
        app.call(EMAIL, "PUT", "user/current/clubs", new JSONObject().put("club_id", 2).put("from_club_id", 1).toString());
        Activity home = app.home();
        RecyclerView grid = home.findViewById(R.id.grid);
        StringBuilder tiles = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.item_title);
            // Children without a title add nothing, and each title adds itself and a ";". Three
            // tiles give "Workouts;Schedule;Progress;".
            tiles.append(title == null ? "" : title.getText() + ";");
        }
        assertEquals("Workouts;Schedule;Progress;", tiles.toString());

        Object page = tile(0);
        assertTrue(String.valueOf(page), page instanceof WorkoutOverviewFragment);
        page = tile(2);
        assertTrue(String.valueOf(page), page instanceof ProgressTrackerFragment);
        page = tile(1);
        assertTrue(String.valueOf(page), page instanceof CustomMenuWebViewFragment);
        // The schedule tile opens a web page. Its URL is an autologin link whose redirect
        // parameter is the club's schedule page, UTF-8 URL-encoded.
        String url = ((CustomMenuWebViewFragment) page).getUrl();
        assertTrue(url, url.startsWith(AppSession.onServer("/site/harbourgym/autologin?"))
                && url.endsWith("redirect=" + URLEncoder.encode(AppSession.onServer("/site/harbourgym/schedule"), "UTF-8")));
    }

    /** Taps the home grid's tile at that place and gives the page it opens; back on the home page first. */
    private Object tile(int index) {
        // A page opened by the previous tile hides the grid, so one back press returns home first.
        if (app.host.top().findViewById(R.id.grid) == null) {
            app.host.back();
        }
        RecyclerView grid = app.host.top().findViewById(R.id.grid);
        grid.getChildAt(index).findViewById(R.id.touch_view).performClick();
        app.host.settle();
        // The opened page is the fragment in the top activity's content container.
        return ((FragmentActivity) app.host.top()).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void theCalendarShowsIconsOnDaysWithActivitiesAndADayTapOpensItsDiary() throws Exception {
        // Activity 2, which the diary later shows as Squat, is planned for today at noon so
        // today's cell gets an icon.
        planOnServer(2, TODAY_NOON, 1);
        app.home();
        Activity calendar = app.open("calendar");

        // The cell's date view carries today's midnight in milliseconds as its tag.
        View cell = dayCell(calendar.getWindow().getDecorView(), DateTime.now().withTime(0, 0, 0).toMillis());
        // The cell's second child holds the icons. The first icon is tagged with the activity's
        // kind.
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) cell).getChildAt(1)).getChildAt(0);
        assertEquals("strength", icon.getTag());
        assertNotNull(icon.getDrawable());

        cell.performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof ActivityDiaryActivity);
        // The diary for that day lists the one planned exercise.
        assertEquals(1, ((RecyclerView) app.host.top().findViewById(R.id.list)).getChildCount());
        assertEquals("Squat", title(app.host.top(), 0));
    }

    @Test
    public void theCalendarsTodayItemGoesToTheCurrentMonthFromTheMonthItOpenedOn() throws Exception {
        app.home();
        CharSequence thisMonth = ((AppCompatActivity) app.open("calendar")).getSupportActionBar().getTitle();
        app.host.back();
        // 62 days in milliseconds is 5,356,800,000, so the calendar opens about two months back.
        Activity calendar = app.host.start(ActivityCalendarActivity.createIntent(app.application,
                DateTime.ofMillis(DateTime.now().toMillis() - 62L * 86_400_000L)));

        // The toolbar title names the month shown, so equal titles mean the menu item went back to
        // this month.
        shadowOf(calendar).clickMenuItem(R.id.current_month);
        app.host.settle();
        assertEquals(thisMonth, ((AppCompatActivity) calendar).getSupportActionBar().getTitle());
    }

    @Test
    public void aSecondTickMarksADoneExerciseUndone() throws Exception {
        planOnServer(1, TODAY_NOON, 1);
        app.home();
        RecyclerView list = app.open("activity/today").findViewById(R.id.list);

        // The first tick marks the only row done and dirty, so the next sync would send it.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        app.host.settle();
        assertEquals("done=1 dirty=1\n", rows("SELECT done, dirty FROM actinst WHERE timestamp IS NOT NULL"));
        // The row is looked up again by position after settling, as the list may have rebound it.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        app.host.settle();
        assertEquals("done=0 dirty=1\n", rows("SELECT done, dirty FROM actinst WHERE timestamp IS NOT NULL"));
        // The second tick goes through the list's own animator, which hands the row back for recycling.
        assertTrue(String.valueOf(list.getItemAnimator()), list.getItemAnimator() instanceof ActivityListItemAnimator);
        assertTrue(list.getChildViewHolder(list.getChildAt(0)).isRecyclable());
    }

    @Test
    public void aReorderKeepsTheRowsAndStoresTheirNewOrder() throws Exception {
        planOnServer(1, TODAY_NOON, 1);
        planOnServer(2, TODAY_NOON, 2);
        app.home();
        ActivityDiaryDayFragment day = diaryDay(app.open("activity/today"));

        // A move followed by the drag's end is the sequence a touch drag gives.
        day.onItemMoved(0, 1);
        day.onDragFinished();
        app.host.settle();
        // After the swap, activity 2 has ord 1 and activity 1 has ord 2, and both are dirty for
        // the next sync.
        assertEquals("actdefid=2 ord=1 dirty=1\nactdefid=1 ord=2 dirty=1\n",
                rows("SELECT actdefid, ord, dirty FROM actinst WHERE timestamp IS NOT NULL ORDER BY ord"));
        app.host.back();
        // Reopening the day reads the stored order back, so Squat comes first.
        assertEquals("Squat", title(app.open("activity/today"), 0));
    }

    @Test
    public void deletingTwoSelectedExercisesRemovesThemHereAndOnTheServerAtTheNextSync() throws Exception {
        planOnServer(1, TODAY_NOON, 1);
        planOnServer(2, TODAY_NOON, 2);
        app.home();
        Activity diary = app.open("activity/today");
        RecyclerView list = diary.findViewById(R.id.list);
        // Tapping both thumbnails selects both rows in the selection action mode.
        list.getChildAt(0).findViewById(R.id.thumbnail_frame).performClick();
        list.getChildAt(1).findViewById(R.id.thumbnail_frame).performClick();

        // The action mode's menu item with id 6 is run directly. The checks below show it deleted
        // both rows.
        actionMode(diary).getMenu().performIdentifierAction(6, 0);
        app.host.settle();
        // With both rows gone, the list itself is hidden.
        assertEquals(View.GONE, list.getVisibility());
        // Locally the rows are only flagged deleted, one line per row, until a sync.
        assertEquals("deleted=1\ndeleted=1\n", rows("SELECT deleted FROM actinst WHERE timestamp IS NOT NULL"));

        // The refresh syncs, and the server then still returns both activities, each with deleted
        // set to 1.
        pullToRefresh(diary);
        JSONArray onServer = app.call(EMAIL, "GET", "activity", null).getJSONArray("result");
        assertEquals(2, onServer.length());
        assertEquals(1, onServer.getJSONObject(0).getInt("deleted"));
        assertEquals(1, onServer.getJSONObject(1).getInt("deleted"));
    }

    @Test
    public void copyAndMoveOpenTheDatePickerOnTheDayShown() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        // Three days back at noon, so the plan falls inside that calendar day.
        planOnServer(1, DateTime.ofMillis(day.getTimeInMillis()).atNoon().toSeconds(), 1);
        app.home();
        // The date link uses yyyy-MM-dd, and Locale.ENGLISH keeps its digits ASCII.
        Activity diary = app.open("activity/date/" + new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
        ((RecyclerView) diary.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.thumbnail_frame).performClick();

        // Menu item 4 opens a date picker, which is read back as the latest dialog.
        actionMode(diary).getMenu().performIdentifierAction(4, 0);
        Calendar shown = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getSelectedDate();
        // Only the year and the day of year are compared, so the picker's time of day does not
        // matter.
        assertEquals(day.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        assertEquals(day.get(Calendar.DAY_OF_YEAR), shown.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void anExercisePlannedInTheAppIsUploadedAndDownloadedAsOneRow() throws Exception {
        Activity home = app.home();
        // The popular-activities shortcut opens a planner whose add button plans the exercise.
        home.findViewById(R.id.landingpage_activities_popular).performClick();
        app.host.settle();
        app.host.top().findViewById(R.id.add_activity_button).performClick();
        app.host.settle();

        pullToRefresh(app.open("activity/today"));
        assertEquals(1, app.call(EMAIL, "GET", "activity", null).getJSONArray("result").length());
        String row = rows("SELECT actinstid, dirty FROM actinst WHERE timestamp IS NOT NULL AND deleted = 0");
        // The regex allows exactly one line: a single local row with a server id and dirty
        // cleared, so the download did not add a copy.
        assertTrue(row, row.matches("actinstid=\\d+ dirty=0\n"));
    }

    /** An exercise planned on the stand-in (not done), which the app's sync brings in. */
    private void planOnServer(long actId, long timestampSeconds, int order) throws Exception {
        // The plan goes to the server as JSON with done set to 0. The app sees it only after it
        // syncs.
        app.call(EMAIL, "PUT", "activity", new JSONObject().put("act_id", actId).put("timestamp", timestampSeconds).put("order", order).put("done", 0).toString());
    }

    private static ActivityDiaryDayFragment diaryDay(Activity diary) {
        // The day's list fragment is registered under the tag "diary_day".
        return (ActivityDiaryDayFragment) ((FragmentActivity) diary).getSupportFragmentManager().findFragmentByTag("diary_day");
    }

    private static String title(Activity diary, int row) {
        RecyclerView list = diary.findViewById(R.id.list);
        // Reads the laid-out child at that place in the RecyclerView, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** The diary's selection action mode, open on screen. */
    private static ActionMode actionMode(Activity diary) {
        // Reads private fields by reflection: the fragment's presenter, then the mode held by its
        // list adapter's action mode.
        ActivityListPresenter presenter = ReflectionHelpers.getField(diaryDay(diary), "presenter");
        return ReflectionHelpers.getField(presenter.listAdapter.actionMode, "mode");
    }

    /** The diary's pull-to-refresh, as the swipe layout reports a pull past its threshold. */
    private void pullToRefresh(Activity diary) {
        SwipeRefreshLayout swipe = diary.findViewById(R.id.swipe_refresh);
        // setRefreshing does not call the refresh listener. So the listener is taken from the
        // layout's private field and called directly, and the work is then settled.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        app.host.settle();
    }

    /** The month grid's cell of a day on the page on screen, found by the date it carries. */
    private static View dayCell(View view, long dayMillis) {
        // Depth-first search. A match is a shown view with id date whose tag is a Long equal to
        // dayMillis, which skips copies on pager pages off screen. Its parent is the cell.
        if (view.getId() == R.id.date && Long.valueOf(dayMillis).equals(view.getTag()) && view.isShown()) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) view).getChildAt(i), dayMillis);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no shown view in this subtree matches.
        return null;
    }
}
