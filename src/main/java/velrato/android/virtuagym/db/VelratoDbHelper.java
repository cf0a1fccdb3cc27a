/*
 * Manages the app's local SQLite database: onCreate builds the full current schema, mixing raw
 * CREATE statements with table helpers from other classes, and onUpgrade walks the stored version
 * one step at a time up to DATABASE_VERSION. Along the way it alters tables and resets sync
 * timestamps and preferences kept in BaseApplication and SyncTimestamps. The other methods read
 * and write the actinst, activitydef, club, fitgroup, challenge and socialupdate tables, each
 * getting its handle from getReadableDatabase. Methods that return a raw Cursor leave closing it
 * to the caller; methods that build their own result close their cursors first. Columns added by
 * upgrade steps, such as coach_note and client_id on actinst, also appear in the onCreate
 * definitions.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.util.LongSparseArray;
import android.util.Pair;

import velrato.android.common.BaseApplication;
import velrato.android.common.club.ClubModel;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementSchema;
import velrato.android.common.structure.domain.achievement.AchievementTables;
import velrato.android.common.structure.domain.banner.store.BannerTableCreator;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionTable;
import velrato.android.common.structure.domain.club.ClubTable;
import velrato.android.common.structure.domain.clubfeature.ClubFeatureSchema;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenTables;
import velrato.android.common.structure.domain.instruction.store.InstructionSql;
import velrato.android.common.structure.domain.navigation.NavigationTableCreator;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.plan.PlanTable;
import velrato.android.common.structure.domain.sync.profile.UserProfileTable;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import fenterix.android.common.flags.AppLog;
import fenterix.android.common.flags.DateFormats;
import fenterix.android.common.flags.SqliteUtils;

import java.util.ArrayList;
import java.util.List;

import static fenterix.android.common.flags.SqliteUtils.ColumnConstraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.ColumnConstraint.UNIQUE;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.BLOB;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;

/**
 * A final SQLiteOpenHelper subclass; all schema work runs through the framework callbacks
 * onCreate, onUpgrade and onOpen, which are also final here.
 */
public final class VelratoDbHelper extends SQLiteOpenHelper {

	/**
	 * Tag for the AppLog calls made in onUpgrade.
	 */
	private static final String DEBUG_TAG = "VelratoDB";

	/**
	 * Current database schema version.
	 */
	protected static final int DATABASE_VERSION = 70;

	/**
	 * The second argument goes to SQLiteOpenHelper as the database name, and the null factory
	 * selects default cursors; nothing is opened until the first getReadableDatabase or
	 * getWritableDatabase call.
	 */
	public VelratoDbHelper(Context context, String tableName) {
		super(context, tableName, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when no database exists yet and builds the schema at DATABASE_VERSION directly, so
	 * no upgrade step runs on a fresh install; statements run in order and any failure throws,
	 * unlike executeSafely in onUpgrade.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {

		// The actinst definition already holds columns that later steps add by ALTER, such as
		// inst_rest_period, steps, dayid, external_origin and plan_definition_local_id, so fresh
		// and upgraded databases carry the same columns.
		executeAll(
				db,
				"create table actinst (_id integer primary key autoincrement,"
						+ "actinstid integer,"
						+ "actdefid integer not null,"
						+ "ord integer,"
						+ "done integer,"
						+ "kcal real,"
						+ "coach_note text,"
						+ "dirty integer,"
						+ // any changes that need to be synced?
						"deleted integer,"
						+ "timestamp integer,"
						+ "modified integer not null,"
						+ // Timestamp of latest modification
						"reps blob,"
						+ "weights blob,"
						+ "distance real," + "speed real," + "duration integer,"
						+ "inst_rest_period integer,"
						+ "inst_rest_after_exercise integer,"
						+ "steps integer," + "plan_definition_local_id integer," + "planid integer,"
						+ "planinstid integer," + "external_activity_id text," + "external_origin text," + "client_id text,"
						+ "dayid integer," + "dayname text);",

				"create index actinst_actdefid_idx on actinst (actdefid);",

				"create index actinst_planid_idx on actinst (planid);",
				"create index actinst_timestamp_idx on actinst (timestamp);");

		// The instruction table and its index come from InstructionSql constants and run through
		// the same helper.
		executeAll(db, InstructionSql.CREATE_TABLE_SQL, InstructionSql.CREATE_INDEX_SQL);

		// bodymetrics already has the manual column with default 1, which step 55 adds to older
		// databases.
		executeAll(
				db,
				"create table bodymetrics (_id integer primary key autoincrement,"
						+ "metricid text,"
						+ "type text not null," + "value real not null,"
						+ "unit text," + "modified integer not null,"
						+ // Timestamp of latest modification
						"timestamp integer not null,"
						+ // timestamp of metric
						"deleted integer not null," + "dirty integer,"
						+ "manual INTEGER NOT NULL DEFAULT(1)" + ");",

				"create index bodymetrics_idx on bodymetrics (metricid);",

				"create index bodymetrics_type_idx on bodymetrics (type);");

		UserProfileTable.createTable(db);

        // The builder adds an id column followed by each named column; url_id, youtube_id,
        // addable, equipment and name_safe appear here directly, while older databases get them
        // from steps 35 to 46.
        SqliteUtils.newTableBuilder(db, "activitydef").addIdColumn()
				.addColumn("actdefid", SqliteUtils.ColumnType.INTEGER, NOTNULL, UNIQUE).addIndex().addColumn("url_id", TEXT)
				.addColumn("ord", SqliteUtils.ColumnType.INTEGER).addColumn("name", TEXT, NOTNULL)
                .addColumn("name_safe", TEXT, NOTNULL)
				.addColumn("activitytype", SqliteUtils.ColumnType.INTEGER, NOTNULL)
				.addColumn("met", SqliteUtils.ColumnType.REAL)
				.addColumn("difficulty", SqliteUtils.ColumnType.INTEGER, NOTNULL)
				.addColumn("search", TEXT)
				.addColumn("musc_prim", TEXT)
				.addColumn("musc_sec", TEXT)
				.addColumn("musc_prim_keys", TEXT)
				.addColumn("musc_sec_keys", TEXT)
				.addColumn("usesweights", SqliteUtils.ColumnType.INTEGER)
				.addColumn("gps", SqliteUtils.ColumnType.INTEGER).addColumn("def_reps", BLOB)
				.addColumn("def_duration", SqliteUtils.ColumnType.INTEGER)
				.addColumn("video", TEXT).addColumn("still", TEXT).addColumn("thumbnail", TEXT)
				.addColumn("pro", SqliteUtils.ColumnType.INTEGER).addColumn("readonly", SqliteUtils.ColumnType.INTEGER)
				.addColumn("hasdistance", SqliteUtils.ColumnType.INTEGER)
				.addColumn("club_id", SqliteUtils.ColumnType.INTEGER)
				.addColumn("is_class", SqliteUtils.ColumnType.INTEGER)
				.addColumn("modified", SqliteUtils.ColumnType.INTEGER).addIndex()
				.addColumn("rest_period", SqliteUtils.ColumnType.INTEGER)
				.addColumn("rest_after_exercise", SqliteUtils.ColumnType.INTEGER)
				.addColumn("addable", SqliteUtils.ColumnType.INTEGER).addIndex()
				.addColumn("youtube_id", TEXT)
				.addColumn("equipment", TEXT)
				.addColumn("equipment_keys", TEXT)
                .create();
		// Same statement that step 70 runs, so both paths end with an index named
		// activitydef_actdefid_idx; it follows the builder's create so the table exists.
		db.execSQL("create index activitydef_actdefid_idx on activitydef (actdefid);");

		PlanTable.createTable(db);

		// These tables are built by their own classes; upgrade steps 40, 44, 47, 68 and 69 call
		// the same methods for older databases.
		BodyMetricDefinitionTable.create(db);
		SocialUpdate.createTable(db);
		GroupInfo.createTable(db);
		ChallengeInfo.createTable(db);
		ChallengeRankingInfo.createTable(db);
		ClubTable.create(db);
        ClubFeatureSchema.createTable(db);
		BannerTableCreator.createTable(db);
        HomeScreenTables.createTable(db);
        NavigationTableCreator.createTable(db);

		// coach_client is keyed by member_id, declared NOT NULL and UNIQUE, and gets no separate
		// id column.
		SqliteUtils.newTableBuilder(db, "coach_client").addColumn("member_id", SqliteUtils.ColumnType.INTEGER, NOTNULL, UNIQUE)
                .addIndex().addColumn("user_id", SqliteUtils.ColumnType.INTEGER)
                .addIndex().addColumn("firstname", TEXT, NOTNULL)
                .addColumn("lastname", TEXT, NOTNULL)
                .addColumn("picture", TEXT).addColumn("gender", TEXT)
                .addColumn("is_pro", SqliteUtils.ColumnType.INTEGER)
                .create();

        // The achievement tables come last here, and step 69 creates the same pair.
        AchievementSchema.createTable(db);
        AchievementTables.createTable(db);
	}

	@Override
	public final void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		new StringBuilder("onOpen: version=").append(db.getVersion());
	}

	/**
	 * Called by SQLiteOpenHelper when the stored version differs; the upgrade path needs
	 * newVersion above oldVersion, otherwise the core tables are dropped and rebuilt.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion > oldVersion) {
			AppLog.warn(DEBUG_TAG, "onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);
			// One ContentValues instance lives for the whole loop and is reused by steps 6, 7 and
			// 13.
			ContentValues values = new ContentValues();

			// Every step shares this one transaction and commits together after the loop.
			db.beginTransaction();

			// Walks one version at a time so each intermediate step runs in ascending order; e.g.
			// oldVersion 65 with newVersion 70 runs cases 66, 67, 68, 69 and 70, each once.
			for (int version = oldVersion; version < newVersion; version++) {

				int upgradeTo = version + 1;

				AppLog.info(DEBUG_TAG, "onUpgrade: upgrading database from version " + oldVersion + " to version " + upgradeTo);

				// Labels that share a body run it again for each version they cover; e.g.
				// upgrading from 18 to 24 drops and recreates club six times.
				switch (upgradeTo) {
					case 4:
						// Version 4 creates bodymetrics and replaces actinst with a new
						// definition; dropping actinst discards any rows it held.
						db.execSQL("create table bodymetrics (_id integer primary key autoincrement,"
								+ "metricid text,"
								+ "type text not null,"
								+ "value real not null,"
								+ "unit text,"
								+ "modified integer not null,"
								+ "timestamp integer not null," // timestamp of metric
								+ "deleted integer not null," + "dirty integer,"
								+ "manual INTEGER NOT NULL DEFAULT(1)" + ");");
						db.execSQL("drop table if exists actinst");
						db.execSQL("create table actinst (_id integer primary key autoincrement,"
								+ "actinstid integer,"
								+ "actdefid integer not null,"
								+ "ord integer,"
								+ "done integer,"
								+ "kcal real,"
								+ "dirty integer,"
								+ "deleted integer,"
								+ "timestamp integer,"
								+ "modified integer not null,"
								+ "reps blob,"
								+ "weights blob,"
								+ "distance real," + "speed real," + "duration integer,"
								+ "planinstid integer);");
						break;

					// Copies each lastsync row into BaseApplication.syncTimes before the table
					// goes, reading the action from column 0 and the time from column 1 by
					// position.
					case 5:
						// last syncs
						Cursor query = db.query("lastsync", null, null, null,
								null, null, null);

						while (query.moveToNext()) {
							final String action = query.getString(0);
							final long time = query.getLong(1);
							BaseApplication.syncTimes.setLastSync(action, time);
						}
						query.close();

						// Dropped only after every row has been copied and the cursor closed.
						db.execSQL("drop table if exists lastsync");
						break;

					// Rows without a timestamp get done, kcal, dirty and modified set to zero; a
					// modified value of 0 is older than any real modification time.
					case 6:
					case 7:
						// Reset the values of actinst entries without a timestamp.
						values.clear();
						values.put("done", 0);
						values.put("kcal", 0);
						values.put("dirty", 0);
						values.put("modified", 0); // oldest possible
						db.update("actinst", values, "timestamp is null", null);
						break;

					case 8:
					case 9:
					case 10:

						// Clean up club table.
						db.execSQL("drop table if exists club");
						// The same create call onCreate uses, so the rebuilt club table has the
						// current definition.
						ClubTable.create(db);
						break;

					case 11:
						// Added rest period options for exercises
						db.execSQL("alter table actinst add column inst_rest_period integer");
						db.execSQL("alter table actinst add column inst_rest_after_exercise integer");
						db.execSQL("alter table activitydef add column rest_period integer");
						db.execSQL("alter table activitydef add column rest_after_exercise integer");
						// Added manual steps tracking
						db.execSQL("alter table actinst add column steps integer");
						// Added the "readonly" property for activity definitions
						db.execSQL("alter table activitydef add column readonly integer");
						// Added the "hasdistance" property for activity definitions
						db.execSQL("alter table activitydef add column hasdistance integer");
						// Both rest period preferences are set to -1; step 13 separately turns -1
						// in the actinst rest columns into NULL.
						BaseApplication.prefs.putInt("restperiod.afterexercise", -1);
						BaseApplication.prefs.putInt("restperiod.betweensets", -1);
						break;

					case 12:
						// Added columns for exercise muscle groups keys
						db.execSQL("alter table activitydef add column musc_prim_keys text");
						db.execSQL("alter table activitydef add column musc_sec_keys text");
						break;

					case 13:
						// This is where we fix all instructions with -1 as
						// custom rest periods.
						values.putNull("inst_rest_after_exercise");
						// Every actinst row whose inst_rest_after_exercise is -1 gets NULL there.
						db.update("actinst", values,
								"inst_rest_after_exercise=-1", null);
						// Cleared so the second update sets only inst_rest_period and does not
						// write inst_rest_after_exercise again.
						values.clear();
						values.putNull("inst_rest_period");
						db.update("actinst", values, "inst_rest_period=-1",
								null);
						break;

					// Versions 14, 15 and 18 change nothing but still have a label so they skip
					// the default warning.
					case 14:
					case 15:
					case 18:
						// Nothing.
						break;

					// From here most ALTERs go through executeSafely, so a column that already
					// exists is reported to CrashReporter and the loop carries on.
					case 16:
						// Added club id to activity definitions.
						executeSafely(db, "alter table activitydef add column club_id integer");
						break;

					case 17:
						// Added is_class for classes
						executeSafely(db, "alter table activitydef add column is_class integer");
						break;

					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
						// Clean up club table yet again.
						SqliteUtils.dropTable(db, "club");
						ClubTable.create(db);
						// Besides the table rebuild, the stored primary club and the
						// primary_club.club sync time are cleared.
						BaseApplication.clearPrimaryClub();
						BaseApplication.syncTimes.clearLastSync("primary_club.club");
						break;

					// After the two columns are added, every existing plan row gets is_custom 0
					// and is_public 1.
					case 25:
						// Add is_custom and is_public fields to plan table.
                        executeSafely(db, "alter table plan add column is_custom integer");
                        executeSafely(db, "alter table plan add column is_public integer");
                        executeSafely(db, "update plan set is_custom=0");
                        executeSafely(db, "update plan set is_public=1");
						break;

					// Case 27 has no statements and no break, so it falls through into case 28's
					// body; version 26 has no label and reaches the default branch.
					case 27:

					case 28:
						// Drop the planactinst table
                        SqliteUtils.dropTable(db, "planactinst");
						// Recreate the actinst indexes
                        SqliteUtils.dropIndexes(db, "actinst");
                        // dropIndexes removes the existing actinst indexes first, then the three
                        // indexes that onCreate defines are created again by name.
                        executeSafely(db, "create index actinst_actdefid_idx on actinst (actdefid);");
                        executeSafely(db, "create index actinst_planid_idx on actinst (planid);");
                        executeSafely(db, "create index actinst_timestamp_idx on actinst (timestamp);");
                        executeSafely(db, "alter table actinst add column dayid integer");
                        executeSafely(db, "alter table actinst add column dayname text");
						break;

					case 29:
						// new columns for plan table
                        executeSafely(db, "alter table plan add column timestamp integer");
                        executeSafely(db, "alter table plan add column modified integer");
                        executeSafely(db, "alter table plan add column deleted integer");
						break;
					case 30:
					case 31:
                        // Runs twice when an upgrade crosses both 30 and 31; the second ALTER
                        // fails on the existing column and is only reported.
                        executeSafely(db, "alter table club add column mapimg text");
						BaseApplication.syncTimes.clearLastSync("club");
						break;

					case 32:
						// The activitydef sync time and the modified column of every activitydef
						// and plan row all get the same fixed millisecond value; the updates have
						// null where-clauses, so they touch every row.
						BaseApplication.syncTimes.setLastSync("activitydef", 1394806823000L);
                        executeSafely(db, "alter table activitydef add column modified integer");
						ContentValues values1 = new ContentValues();
						values1.put("modified", 1394806823000L);
						db.update("activitydef", values1, null, null);
						SqliteUtils.createIndex(db, "activitydef", new String[]{"modified"});
						db.update("plan", values1, null, null);
						SqliteUtils.createIndex(db, "plan", new String[]{"modified"});
						SqliteUtils.createIndex(db, "plan", new String[]{"timestamp"});
						SqliteUtils.createIndex(db, "plan", new String[]{"lastused"});
						SqliteUtils.createIndex(db, "plan", new String[]{"equipment"});
						break;

					case 33:
                    case 34:
						break;

					case 35:
						// Step 35 creates the banner tables and indexes actdefid, name and addable
						// on activitydef.
						BannerTableCreator.createTable(db);
                        executeSafely(db, "alter table activitydef add column youtube_id text");
                        executeSafely(db, "alter table activitydef add column addable integer");
                        SqliteUtils.createIndex(db, "activitydef", new String[]{"actdefid"});
                        SqliteUtils.createIndex(db, "activitydef", new String[]{"name"});
                        SqliteUtils.createIndex(db, "activitydef", new String[]{"addable"});
						break;

                    case 36:
                    case 38:
                        break;

                    case 37:
                        executeSafely(db, "alter table activitydef add column url_id text");
                        break;

                    case 39:
                        SqliteUtils.dropTable(db, "clubevent");
                        SqliteUtils.dropTable(db, "clubeventschedule");
                        break;

                    case 40:
                        BodyMetricDefinitionTable.create(db);
                        break;

                    case 41:
                        // The plan sync time is cleared in the same step that adds the clubid
                        // column.
                        BaseApplication.syncTimes.clearLastSync("plan");
                        executeSafely(db, "alter table plan add column clubid integer");
                        SqliteUtils.createIndex(db, "plan", new String[]{"clubid"});
                        break;

                    case 42:
                    case 43:
                        executeSafely(db, "alter table club add column club_info_cover_image TEXT");
                        executeSafely(db, "alter table club add column city TEXT");
                        executeSafely(db, "alter table club add column lang TEXT");
                        executeSafely(db, "alter table club add column android_application_id TEXT");
                        executeSafely(db, "alter table club add column ios_app_id TEXT");
                        break;

                    case 44:
                        SocialUpdate.createTable(db);
                        GroupInfo.createTable(db);
                        ChallengeInfo.createTable(db);
                        ChallengeRankingInfo.createTable(db);
                        UserProfileTable.createTable(db);
                        break;

                    case 45:
                        executeSafely(db, "alter table activitydef add column equipment TEXT");
                        executeSafely(db, "alter table activitydef add column equipment_keys TEXT");
                        executeSafely(db, "alter table activitydef add column name_safe TEXT");
                        break;

                    case 46:
                        // Step 45 already adds name_safe, so when both steps run this ALTER fails
                        // on the existing column and is only reported.
                        executeSafely(db, "alter table activitydef add column name_safe TEXT");
                        break;

                    case 47:
                        NavigationTableCreator.createTable(db);
                        break;

                    case 48:
                        executeSafely(db, "alter table club add column portal_group_id integer");
                        BaseApplication.syncTimes.setLastSync("club", 0);
                        break;

                    case 49:
                        executeSafely(db, "alter table club add column accent_color INTEGER");
                        executeSafely(db, "alter table actinst add column coach_note TEXT");
                        BaseApplication.syncTimes.setLastSync("club", 0);
                        BaseApplication.syncTimes.setLastSync("navigation_item", 0);
                        break;

                    case 50:
                        executeSafely(db, "alter table navigation_item add column club_id INTEGER");
                        // The club id from preferences is concatenated into the statement, and
                        // WHERE 1 matches every row, so all existing navigation items get the
                        // current club id.
                        executeSafely(db, "update navigation_item SET club_id = " + BaseApplication.prefs.getClubId() + " WHERE 1");
                        break;

                    case 51:
                        BaseApplication.syncTimes.setLastSync("activitydef", 0);
                        break;

                    case 52:
                        BaseApplication.prefs.remove("usersettings.selected_metric_2");
                        BaseApplication.syncTimes.setLastSync("bodymetrics", 0);
                        break;

                    case 53:
                        BaseApplication.prefs.putInt("usersettings.selected_period", 0);
                        break;

                    case 54:
                        executeSafely(db, "alter table club add column services TEXT");
                        executeSafely(db, "alter table club add column print_logo TEXT");
                        BaseApplication.syncTimes.setLastSync("club", 0);
                        break;

                    case 55:
                        // When bodymetrics came from step 4, which already defines manual, this
                        // ALTER fails and is only reported.
                        executeSafely(db, "alter table bodymetrics add column manual INTEGER NOT NULL DEFAULT(1)");
                        break;

                    case 56:
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                        break;

                    case 57:
                    case 58:
                    case 59:
                        break;

                    case 60:
                    case 61:
                        // Nothing.
                        break;
                    case 62:
                        // Existing fitgroup and challenge rows are deleted in this step before the
                        // new NOT NULL columns with defaults are added, and five sync timestamps
                        // are cleared.
                        executeSafely(db, "DELETE FROM fitgroup");
                        executeSafely(db, "DELETE FROM challenge");
                        executeSafely(db, "alter table fitgroup add column pending_invitation INTEGER NOT NULL DEFAULT(0)");
                        executeSafely(db, "alter table challenge add column summary TEXT NOT NULL DEFAULT('')");
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);
                        break;
                    case 63:
                        // Nothing.
                        break;
                    case 64:
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                        break;

                    case 65:
                        executeSafely(db, "alter table actinst add column external_origin TEXT");
                        executeSafely(db, "alter table actinst add column external_activity_id TEXT");
                        break;
                    case 66:
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.CLUB);
                        break;
                    // Case 68 is listed before 67, but label order has no effect: the loop still
                    // runs step 67 before step 68.
                    case 68:
                        // Clear the following sync timestamps
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.CLUB);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.BANNER);
                        ClubFeatureSchema.createTable(db);
                        HomeScreenTables.createTable(db);
                        executeSafely(db, "alter table club add column superclub_id INTEGER");
                        break;
                    case 67:
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                        break;
                    case 69:
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.CLUB);
                        AchievementSchema.createTable(db);
                        AchievementTables.createTable(db);
                        executeSafely(db, "alter table actinst add column client_id TEXT");
                        executeSafely(db, "alter table club add column affiliate_shop_link TEXT");
                        break;
                    case 70:
                        // Dropping and recreating plan discards stored plans; the three plan sync
                        // timestamps are cleared below.
                        SqliteUtils.dropTable(db, "plan");
                        PlanTable.createTable(db);
                        executeSafely(db, "alter table actinst add column plan_definition_local_id INTEGER");
                        executeSafely(db, "alter table actinst add column planid INTEGER");
                        // Same index that onCreate creates after building activitydef.
                        executeSafely(db, "create index activitydef_actdefid_idx on activitydef (actdefid);");
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                        break;

                    default:
						// Reached by any version without a label, such as 26; it only logs, and
						// the loop goes on to the next version.
						AppLog.warn(DEBUG_TAG, "onUpgrade: hit default branch!");
						break;
				}
			}
			// Reached only if no step threw; marks the transaction for commit before ending it.
			db.setTransactionSuccessful();
			db.endTransaction();

		} else {
			// Reached when newVersion is not above oldVersion: only plan, activitydef,
			// instructions, actinst and bodymetrics are dropped before onCreate runs.
			CrashReporter.logMessage("Drop database");
            db.execSQL("drop table if exists plan");
            db.execSQL("drop table if exists activitydef");
			db.execSQL("drop table if exists instructions");
			db.execSQL("drop table if exists actinst");
			db.execSQL("drop table if exists bodymetrics");
			onCreate(db);
		}
	}

	/**
	 * Convenience method to run SQL commands in the database.
	 *
	 * @param db The database to execute the SQL on.
	 * @param sql The SQL queries to execute, may be one or more queries.
	 */
	private static void executeAll(SQLiteDatabase db, String... sql) {
		// Runs the statements in the given order; the first one that fails throws, and later ones
		// are not executed.
		for (String query : sql) {
			db.execSQL(query);
		}
	}

	/**
	 * Executes the SQL and reports a failure instead of throwing it.
	 * This is used only when upgrading in the {@link #onUpgrade(SQLiteDatabase, int, int)}.
	 *
	 * @param db The database to execute the SQL on.
	 * @param sql The SQL query to execute.
	 * @return true if the execution failed.
	 */
	private static boolean executeSafely(SQLiteDatabase db, String sql) {
		// Catches any Exception from execSQL, logs it through CrashReporter and returns true;
		// success returns false.
		try {
			db.execSQL(sql);
			return false;
		} catch (Exception e) {
			CrashReporter.logException(e);
			return true;
		}
	}

	public final ClubModel getClub(long clubId) {
		SQLiteDatabase db = getReadableDatabase();
		ClubModel club = null;

		// Looks the club up by its id column; only the first matching row is read, and null is
		// returned when none matches.
		Cursor cursor = db.query("club", null, "id=?", new String[] { String.valueOf(clubId) }, null, null, null);
		if (cursor.moveToNext()) {
			club = new ClubModel();
			club.name = cursor.getString(cursor.getColumnIndex("name"));
			club.hours = cursor.getString(cursor.getColumnIndex("hours"));
			club.email = cursor.getString(cursor.getColumnIndex("email"));
			club.phone = cursor.getString(cursor.getColumnIndex("phone"));
			club.website = cursor.getString(cursor.getColumnIndex("website"));
			club.location = cursor.getString(cursor.getColumnIndex("location"));
			club.formattedAddress = cursor.getString(cursor.getColumnIndex("formatted_address"));
			club.hoursNotes = cursor.getString(cursor.getColumnIndex("hours_notes"));
			club.classesLink = cursor.getString(cursor.getColumnIndex("classes_link"));
			club.facebookPage = cursor.getString(cursor.getColumnIndex("facebook_page"));
			club.clubInfoCoverImage = cursor.getString(cursor.getColumnIndex("club_info_cover_image"));
            club.portalGroupId = cursor.getInt(cursor.getColumnIndex("portal_group_id"));
            club.services = cursor.getString(cursor.getColumnIndex("services"));
		}
		cursor.close();

		return club;
	}

    /**
     * Creates a Cursor with the activity count and a random thumbnail per day,
     * for at most three days with unfinished activities from the given day on.
     */
    public final Cursor getThumbnailsPerDay(long startTimestamp) {
        // Result columns are timestamp, COUNT and thumbnail, and rows are added in day order.
        MatrixCursor result = new MatrixCursor(new String[] {
                "timestamp",
                "COUNT",
                "thumbnail" });

        // The grouping expression turns millisecond timestamps into seconds and then a local
        // calendar date, so each group is one local day. The start bound moves to that day's start
        // so earlier entries on the start day still count. Deleted or done rows are excluded; NULL
        // flags pass, since IS NOT 1 is true for NULL.
        SQLiteDatabase db = getReadableDatabase();
        // Make a cursor with timestamps, grouped by days
        Cursor timestampCursor = db.query("actinst",
                new String[]{"timestamp", "COUNT(actinst._id)"},
                "deleted IS NOT 1 AND done IS NOT 1 AND timestamp>=?",
                new String[]{String.valueOf(DateFormats.startOfDayMillis(startTimestamp))},
                "DATE(timestamp/1000,'unixepoch','localtime')",
                null,
                "timestamp");

        // Stops after three positions; position rises even when a day has no thumbnail, so if the
        // first of four days yields none, only two rows come back.
        for (int position = 0; timestampCursor.moveToNext() && position < 3; position++) {
            // In a grouped query this bare timestamp comes from one of the day's rows, not
            // necessarily the earliest, and the thumbnail query below matches on it exactly.
            long dayTimestamp = timestampCursor.getLong(0);

            try {
                // Picks one random thumbnail among unfinished instances at exactly that timestamp;
                // the SQLiteDoneException caught below means no row matched, and that day is left
                // out.
                String thumbnail = SqliteUtils.stringForQuery(db, "SELECT activitydef.thumbnail" +
                                " FROM actinst,activitydef " +
                                " WHERE actinst.actdefid=activitydef.actdefid" +
                                " AND done IS NOT 1 AND actinst.timestamp=? " +
                                " ORDER BY random() LIMIT 1",
                        new String[]{String.valueOf(dayTimestamp)});
                result.addRow(new Object[]{
                        dayTimestamp,
                        timestampCursor.getLong(1),
                        thumbnail
                });
            } catch (SQLiteDoneException e) {
                // no thumbnail found for this day
            }
        }
        timestampCursor.close();

        return result;
    }


	/**
	 * Lists the icons of all planned and performed activities between the
	 * given start and end date (inclusive), grouped by the start of their day.
	 *
	 * @param start The start of the period to list activities for.
	 * @param end   The end of the period to list activities for.
	 * @return Per day, a list of icon names with whether the activity is done.
	 */
	public final LongSparseArray<List<Pair<String, Boolean>>> getActivityIconsPerDay(
			long start, long end) {
		// Keys come from DateFormats.startOfDayMillis of each timestamp; e.g. activities at 08:00
		// and 18:00 on the same day share one list.
		LongSparseArray<List<Pair<String, Boolean>>> result = new LongSparseArray<>();

		SQLiteDatabase db = getReadableDatabase();
		new StringBuilder("listActivityIconsPerDayInPeriod: start=")
				.append(DateFormats.formatDateTimeWithMillis(start))
					.append(", end=")
					.append(DateFormats.formatDateTimeWithMillis(end));
		// DISTINCT covers activitytype, timestamp and done, so two activities of the same type at
		// the same timestamp and state yield one icon; both bounds are inclusive and only rows
		// with deleted=0 are kept.
		Cursor cursor = db.rawQuery(
				"select distinct activitytype,timestamp,done from actinst,activitydef where "
						+ "actinst.actdefid=activitydef.actdefid" + " and timestamp>=? and timestamp<=? and deleted=0",
				new String[] { String.valueOf(start), String.valueOf(end) }
				);
		new StringBuilder("listActivityIconsPerDayInPeriod: found ")
				.append(cursor.getCount()).append(" activities in period.");

		while (cursor.moveToNext()) {
			// group by day
			long dayTimestamp = DateFormats.startOfDayMillis(cursor.getLong(1));
			List<Pair<String, Boolean>> icons = result.get(dayTimestamp);
			if (icons == null) {
				icons = new ArrayList<>();
				result.put(dayTimestamp, icons);
			}
			// activitytype 0 maps to cardio and any other value to strength; the Boolean is true
			// only when done is 1.
			final String iconName = (cursor.getInt(0) == 0) ? "cardio"
					: "strength";
			icons.add(new Pair<>(iconName, cursor.getInt(2) == 1));
		}
		cursor.close();
		new StringBuilder("listActivityIconsPerDayInPeriod: found ")
				.append(result.size()).append(" days with activities.");

		return result;
	}

	public static boolean hasSyncedChallenges() {
		boolean hasChallenges = false;
		// Returns true when queryClubPlans(false, null) yields a non-null cursor with at least one
		// row; a non-null cursor is closed before returning.
		Cursor plans = PlanRepository.queryClubPlans(false, null);
		if (plans != null) {
			if (plans.getCount() > 0) {
				hasChallenges = true;
			}
		}
		if (plans != null) {
			plans.close();
		}
		return hasChallenges;
	}

	public final void updateSocialUpdates(List<SocialUpdate> socialUpdates) {
		final SQLiteDatabase db = getReadableDatabase();

		// Each SocialUpdate writes itself through saveToDatabase using the same handle, one at a
		// time with no shared transaction, so a failing save leaves earlier ones stored.
		for (SocialUpdate socialUpdate : socialUpdates) {
			socialUpdate.saveToDatabase(db);
		}
	}

	public final void deleteFitgroupsByType(int localGroupType) {
		SQLiteDatabase db = getReadableDatabase();
		// Only rows with joined = 0 are removed, so joined groups of that type stay; the int is
		// concatenated into the SQL.
		db.execSQL("DELETE FROM fitgroup WHERE local_group_type = " + localGroupType + " AND joined = 0");
	}

	public final void updateChallenges(List<ChallengeInfo> challenges, boolean isJoinedChallenge) {
		final SQLiteDatabase db = getReadableDatabase();

		for (ChallengeInfo challenge : challenges) {
			// With isJoinedChallenge true, only challenges whose joined flag is false are saved;
			// with it false, every challenge is saved.
			if (isJoinedChallenge && !challenge.joined) {
				challenge.save(db);
			} else if (!isJoinedChallenge) {
				challenge.save(db);
			}
		}
	}

	public final Cursor getFitgroups(int allowedToPost) {
		final SQLiteDatabase db = getReadableDatabase();

		// allowedToPost of -1 turns the condition into 1 and returns every group; any other value
		// filters on allowed_to_post. DISTINCT covers every selected column, so only fully
		// identical rows merge. Joined groups come first, then larger groups, and the caller
		// closes the cursor.
		return db.rawQuery(
				"SELECT DISTINCT group_id, * FROM fitgroup WHERE " +
						(allowedToPost == -1 ? "1" : (" allowed_to_post = " + allowedToPost)) +
						" ORDER BY joined DESC, nr_members DESC ",
				null
		);
	}

	public final Cursor getSocialUpdates(int streamType) {
		final SQLiteDatabase db = getReadableDatabase();
		// streamType is concatenated into the SQL; rows come with the highest update_order first,
		// and the caller closes the cursor.
		return db.rawQuery("SELECT * FROM socialupdate WHERE stream_type = " + streamType
				+ " ORDER BY update_order DESC", null);
	}

    /**
     * Cleans the given search string: strips off all characters except simple
     * latin alphabet text, digits and spaces, and collapses repeated spaces.
     *
     * @param searchText The search text to be cleaned.
     * @return The cleaned search text.
     */
    public static String sanitizeSearchText(String searchText) {
        if (searchText != null) {
            // Example: "Bench  press-é 2" loses the hyphen and é to give "Bench  press 2", then
            // the double space collapses to "Bench press 2"; a single leading or trailing space is
            // kept.
            return searchText.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(
                    " +", " ");
        }
        return null;
    }

    public final Cursor getStrengthHistory(long activityId, boolean descending) {
        SQLiteDatabase db = getReadableDatabase();
        // descending only picks the ORDER BY direction that is appended to the query.
        String ascOrDesc = descending ? "DESC" : "ASC";
        // AND binds tighter than OR, so a row qualifies when done is 1 or its timestamp lies
        // between DateFormats' start and end of day for the current time; rows without reps are
        // skipped. The LEFT JOIN keeps instances with no matching definition, with usesweights
        // NULL, and column positions follow the SELECT list.
        return db.rawQuery(
                "SELECT actinst._id, actinst.actinstid, actinst.reps, actinst.weights, actinst.timestamp, activitydef.usesweights " +
                        "FROM actinst LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid " +
                        "WHERE actinst.actdefid = ? AND deleted = 0 AND (done = 1 OR timestamp >= ? AND timestamp <= ?) AND actinst.reps IS NOT NULL " +
                        "ORDER BY timestamp " + ascOrDesc,
                new String[]{
                        String.valueOf(activityId),
                        String.valueOf(DateFormats.startOfDayMillis(System.currentTimeMillis())),
                        String.valueOf(DateFormats.endOfDayMillis(System.currentTimeMillis()))
                });
    }

    public final Cursor getCardioHistory(long activityId, boolean descending) {
        SQLiteDatabase db = getReadableDatabase();
        String ascOrDesc = descending ? "DESC" : "ASC";
        // Same filter as getStrengthHistory without the reps condition, returning the cardio
        // columns plus hasdistance from the definition.
        return db.rawQuery(
                "SELECT actinst._id, actinst.actinstid, actinst.duration, actinst.distance, actinst.kcal, actinst.speed, actinst.timestamp, activitydef.hasdistance " +
                        "FROM actinst LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid " +
                        "WHERE actinst.actdefid = ? AND deleted = 0 AND (done = 1 OR timestamp >= ? AND timestamp <= ?) " +
                        "ORDER BY timestamp " + ascOrDesc,
                new String[]{
                        String.valueOf(activityId),
                        String.valueOf(DateFormats.startOfDayMillis(System.currentTimeMillis())),
                        String.valueOf(DateFormats.endOfDayMillis(System.currentTimeMillis()))
                });
    }
}
