/*
 * Tests SqliteUtils' table builder against an in-memory SQLite database that is made before each
 * test and closed after it. The tests read the stored CREATE statements back from sqlite_master to
 * check the generated SQL. They insert rows to check that the declared constraints hold, and check
 * that wrong builder calls throw before any table exists.
 */
package fenterix.android.common.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's tables are all made through this builder, under its several method names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqliteUtilsTableBuilderTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        // Passing null to SQLiteDatabase.create gives a fresh in-memory database, so each test
        // starts with no tables.
        db = SQLiteDatabase.create(null);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Returns the stored CREATE statement of the named table or index, or null when sqlite_master
     * has no such entry.
     */
    private String sqlOf(String type, String name) {
        Cursor c = db.rawQuery("select sql from sqlite_master where type=? and name=?", new String[]{type, name});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * The sql is not null filter leaves out indexes SQLite makes itself for unique constraints,
     * which have no stored statement.
     */
    private List<String> indexesOf(String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("select name from sqlite_master where type='index' and tbl_name=? and sql is not null order by name", new String[]{table});
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        return names;
    }

    @Test
    public void beginColumnNextExecuteWritesColumnsConstraintsAndIndexes() {
        SqliteUtils.newTableBuilder(db, "plan")
                .begin()
                .column("planid", SqliteUtils.ColumnType.INTEGER, SqliteUtils.Constraint.UNIQUE).endLine()
                .column("name", SqliteUtils.ColumnType.TEXT, SqliteUtils.Constraint.NOTNULL)
                .column("weight", SqliteUtils.ColumnType.REAL).next()
                .execute();

        // The builder puts an autoincrement _id primary key first, then writes each column as
        // name, lower-case type and constraint.
        assertEquals("CREATE TABLE plan(_id integer primary key autoincrement,planid integer unique,name text not null,weight real)",
                sqlOf("table", "plan"));
        // Only planid and weight, the columns followed by endLine and next, get indexes, numbered
        // from plan_idx0 in the order added.
        assertEquals("CREATE INDEX plan_idx0 on plan (planid)", sqlOf("index", "plan_idx0"));
        assertEquals("CREATE INDEX plan_idx1 on plan (weight)", sqlOf("index", "plan_idx1"));
    }

    @Test
    public void constraintsAreEnforcedByTheCreatedTable() {
        SqliteUtils.TableBuilder.forTable(db, "club_style").addIdColumn()
                .addColumn("club_id", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL, SqliteUtils.ColumnConstraint.UNIQUE)
                .addDefaultColumns()
                .addTextColumn("shape").create();

        ContentValues row = new ContentValues();
        row.put("club_id", 7);
        row.put("shape", "round");
        // The first insert succeeds; the identical second one must fail on the unique club_id.
        db.insertOrThrow("club_style", null, row);
        try {
            db.insertOrThrow("club_style", null, row);
            fail("club_id is unique");
        } catch (SQLiteConstraintException expected) {
        }
        ContentValues noClub = new ContentValues();
        noClub.put("shape", "square");
        try {
            db.insertOrThrow("club_style", null, noClub);
            fail("club_id is not null");
        } catch (SQLiteConstraintException expected) {
        }
        // SQLite's own index for the unique club_id has no stored statement, so it is not among
        // those counted.
        assertEquals(1, indexesOf("club_style").size());
    }

    @Test
    public void misuseIsRejectedBeforeAnySqlRuns() {
        SqliteUtils.TableBuilder builder = SqliteUtils.newTableBuilder(db, "t");
        try {
            builder.addIndex();
            fail("no column to index yet");
        } catch (IllegalArgumentException expected) {
        }
        builder.addTextColumn("a");
        try {
            // A second column named a is refused even with another type, and the message quotes
            // the name.
            builder.addTypedColumn("a", SqliteUtils.ColumnType.INTEGER);
            fail("duplicate column");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("'a'"));
        }
        // No CREATE statement was stored, so neither refused call ran any SQL.
        assertEquals(null, sqlOf("table", "t"));
    }
}
