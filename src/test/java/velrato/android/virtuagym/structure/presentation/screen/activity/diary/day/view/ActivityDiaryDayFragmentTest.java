/*
 * Puts three exercise definitions into the app's database, each with one instance dated today at
 * noon. It then opens the diary activity for today and waits until its day fragment's presenter
 * has loaded the three items. Tests act through the fragment or its store, then check the actinst
 * rows or the intent of the activity started. Loading and saving finish on the main thread, so
 * waitFor sleeps and drains the main looper between checks of a condition.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

/**
 * Jobs 16, 17 and 26: the day's exercises are listed in their order, a checkbox marks one done or
 * not done in the database, and tapping one plays it and every exercise after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ActivityDiaryDayFragmentTest {

    private SQLiteDatabase db;
    /**
     * Row ids of the three actinst rows in insertion order, which is also ord 1 to 3.
     */
    private final List<Long> localIds = new ArrayList<>();
    private ActivityDiaryActivity activity;
    private ActivityDiaryDayFragment fragment;

    @Before
    public void setUp() throws Exception {
        db = Virtuagym.database.getWritableDatabase();
        long noon = DateTime.now().atNoon().toMillis();
        String[] names = {"Squat", "Bench press", "Rowing"};
        // For i = 1 the definition gets actdefid 901 and the name "Bench press", and its instance
        // gets ord 2.
        for (int i = 0; i < names.length; i++) {
            ContentValues definition = new ContentValues();
            definition.put("actdefid", 900L + i);
            definition.put("name", names[i]);
            definition.put("name_safe", names[i]);
            definition.put("activitytype", 1);
            definition.put("difficulty", 1);
            definition.put("addable", 1);
            definition.put("readonly", 0);
            // insertOrThrow throws on a failed insert instead of returning -1, so a bad row stops
            // setUp at once.
            db.insertOrThrow("activitydef", null, definition);

            ContentValues instance = new ContentValues();
            instance.put("actdefid", 900L + i);
            instance.put("ord", i + 1);
            instance.put("done", 0);
            instance.put("deleted", 0);
            instance.put("dirty", 0);
            instance.put("timestamp", noon);
            instance.put("modified", noon);
            localIds.add(db.insertOrThrow("actinst", null, instance));
        }

        // createIntent needs a Context; an activity built without lifecycle only supplies one.
        Intent intent = ActivityDiaryActivity.createIntent(
                Robolectric.buildActivity(ActivityDiaryActivity.class).get(), DateTime.now(), false);
        ActivityController<ActivityDiaryActivity> controller =
                Robolectric.buildActivity(ActivityDiaryActivity.class, intent).setup();
        activity = controller.get();
        fragment = (ActivityDiaryDayFragment) activity.getSupportFragmentManager().findFragmentByTag("diary_day");
        assertNotNull(fragment);
        waitFor(() -> fragment.presenter.interactor.items != null && fragment.presenter.interactor.items.size() == 3);
    }

    private interface Condition {
        boolean holds();
    }

    /** Work runs on io threads and reports on the main thread. */
    private static void waitFor(Condition condition) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s. On timeout it returns quietly, and the assertion
        // after it fails instead.
        for (int i = 0; i < 300 && !condition.holds(); i++) {
            Thread.sleep(10);
            // Runs what background work posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The row must exist, since getInt on an empty cursor throws.
     */
    private int doneFlag(long localId) {
        Cursor cursor = db.rawQuery("SELECT done FROM actinst WHERE _id = ?", new String[]{String.valueOf(localId)});
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void theDayListsItsExercisesInOrder() {
        List<DiaryActivityItem> items = fragment.presenter.interactor.items;
        // The items' activityId values equal the local row ids in ord order.
        assertEquals(localIds, Arrays.asList(items.get(0).activityId, items.get(1).activityId, items.get(2).activityId));
    }

    @Test
    public void theCheckboxMarksAnExerciseDoneAndNotDone() throws Exception {
        final DiaryActivityItem second = fragment.presenter.interactor.items.get(1);

        // Checking the middle item sets done only on its row; the first row stays 0.
        fragment.onActivityItemSelectionChanged(second, true);
        waitFor(() -> doneFlag(localIds.get(1)) == 1);
        assertEquals(1, doneFlag(localIds.get(1)));
        assertEquals(0, doneFlag(localIds.get(0)));

        fragment.onActivityItemSelectionChanged(second, false);
        waitFor(() -> doneFlag(localIds.get(1)) == 0);
        assertEquals(0, doneFlag(localIds.get(1)));
    }

    @Test
    public void aNewRestPeriodIsSavedAndTheExerciseKeepsItsPlace() throws Exception {
        // subscribe starts the store's update; the wait polls until the row shows rest 45 with ord
        // still 2.
        fragment.presenter.interactor.store.updateRestPeriod(localIds.get(1), 45).subscribe();
        waitFor(() -> "45 2".equals(restAndOrder(localIds.get(1))));
        assertEquals("45 2", restAndOrder(localIds.get(1)));
    }

    private String restAndOrder(long localId) {
        // SQLite's || yields NULL while the rest period is NULL, so getString returns null and the
        // wait goes on. Rest 45 and ord 2 give "45 2".
        try (Cursor cursor = db.rawQuery("SELECT inst_rest_period || ' ' || ord FROM actinst WHERE _id = ?", new String[]{String.valueOf(localId)})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void tappingAThumbnailStartsASelection() {
        fragment.onThumbnailClick(fragment.presenter.interactor.items.get(0));

        assertTrue(fragment.presenter.listAdapter.actionMode.isActive());
        assertTrue(fragment.presenter.listAdapter.contract.selecting);
    }

    @Test
    public void tappingAnExercisePlaysItAndTheOnesAfterIt() {
        // Tapping the second item passes the local ids from it to the end, with definition ids 901
        // and 902; the first item is left out.
        fragment.onItemClick(fragment.presenter.interactor.items.get(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Arrays.asList(localIds.get(1), localIds.get(2)),
                started.getSerializableExtra("extra_activity_local_ids"));
        assertEquals(Arrays.asList(901L, 902L),
                started.getSerializableExtra("extra_activity_definition_remote_ids"));
    }
}
