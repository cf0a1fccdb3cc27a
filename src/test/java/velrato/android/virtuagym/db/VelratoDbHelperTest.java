package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;

/** The app's one database: a fresh install gets the whole schema, an old one is upgraded step by step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelratoDbHelperTest {
    private Context context;
    private VelratoDbHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(context.getSharedPreferences("db.test", Context.MODE_PRIVATE), "key");
        // Prefs and settings share one store, so values a test sets through settings are the ones
        // the helper sees.
        BaseApplication.prefs = prefs;
        BaseApplication.settings = prefs;
        // Deleting the file makes getWritableDatabase create the schema from scratch instead of
        // upgrading whatever an earlier test left.
        context.deleteDatabase("velrato_test.db");
        helper = new VelratoDbHelper(context, "velrato_test.db");
    }

    @After
    public void tearDown() {
        helper.close();
    }

    private static boolean exists(SQLiteDatabase db, String type, String name) {
        // Type and name are bound as arguments; any matching row means the object exists.
        Cursor c = db.rawQuery("select 1 from sqlite_master where type=? and name=?", new String[]{type, name});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor c = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                if (column.equals(c.getString(c.getColumnIndex("name")))) {
                    return true;
                }
            }
            return false;
        } finally {
            c.close();
        }
    }

    @Test
    public void freshInstallCreatesTheCurrentSchemaAndTheSocialQueriesRunOnIt() {
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(70, db.getVersion());
        for (String table : new String[]{"actinst", "bodymetrics", "activitydef", "plan", "socialupdate", "fitgroup",
                "challenge", "challenge_ranking", "club", "coach_client"}) {
            assertTrue(table, exists(db, "table", table));
        }
        assertTrue(exists(db, "index", "activitydef_actdefid_idx"));
        assertTrue(hasColumn(db, "actinst", "planid"));

        // local_group_type 1 and allowed_to_post 0 are the values that the two queries below tell
        // apart.
        ContentValues group = new ContentValues();
        group.put("group_id", 7);
        group.put("local_group_type", 1);
        group.put("name", "Runners");
        group.put("descr", "");
        group.put("language", "en");
        group.put("joinable", 1);
        group.put("allowed_to_comment", 1);
        group.put("allowed_to_post", 0);
        group.put("nr_members", 3);
        group.put("joined", 0);
        group.put("pending_invitation", 0);
        group.put("club_id", 1);
        db.insertOrThrow("fitgroup", null, group);

        // The test expects getFitgroups(-1) to return this row and getFitgroups(1) to return none
        // for it.
        Cursor all = helper.getFitgroups(-1);
        Cursor posting = helper.getFitgroups(1);
        try {
            assertEquals(1, all.getCount());
            assertEquals(0, posting.getCount());
        } finally {
            all.close();
            posting.close();
        }
        // A refresh removes the groups of a type that the user has not joined.
        helper.deleteFitgroupsByType(1);
        Cursor after = helper.getFitgroups(-1);
        try {
            assertEquals(0, after.getCount());
        } finally {
            after.close();
        }
    }

    @Test
    public void upgradeFrom69RunsStep70Only() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Dropping the index and setting the version to 69 makes the reopened helper see a version
        // 69 database that lacks what step 70 adds.
        db.execSQL("drop index activitydef_actdefid_idx");
        db.setVersion(69);
        // Closing releases the open database, so the new helper below opens it again and runs the
        // upgrade.
        helper.close();
        // Both sync times are set beforehand, so the asserts can tell which one the upgrade
        // cleared.
        BaseApplication.settings.setLong("club", 1000L);
        BaseApplication.settings.setLong("plan", 1000L);

        helper = new VelratoDbHelper(context, "velrato_test.db");
        db = helper.getWritableDatabase();

        assertEquals(70, db.getVersion());
        // step 70 puts the activitydef index back and forgets the plan definition sync time
        assertTrue(exists(db, "index", "activitydef_actdefid_idx"));
        assertTrue(exists(db, "table", "plan"));
        assertFalse(BaseApplication.settings.contains("plan"));
        // the club sync time belongs to step 69, which a version 69 database has already had
        assertTrue(BaseApplication.settings.contains("club"));
        // The upgrade must leave no transaction open on the database it returns.
        assertFalse(db.inTransaction());
    }

    @Test
    public void aChallengeWithoutDescriptionOrRewardIsStored() {
        // Only id, name, type and unit are set; description and reward keep their defaults, and
        // the insert must accept them.
        ChallengeInfo challenge = new ChallengeInfo();
        challenge.challengeId = 5;
        challenge.name = "10,000 steps";
        challenge.type = "steps";
        challenge.unit = "steps";
        helper.updateChallenges(Collections.singletonList(challenge), false);

        Cursor c = helper.getReadableDatabase().rawQuery("select name from challenge where challenge_id = 5", null);
        try {
            assertTrue(c.moveToFirst());
            assertEquals("10,000 steps", c.getString(0));
        } finally {
            c.close();
        }
    }
}
