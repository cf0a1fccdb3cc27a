/*
 * Holds one challenge, filled from JSON by the generated mapper and kept in the SQLite table
 * "challenge". createTable defines the table, save writes this object as a row, and fromCursor
 * reads a row back into this same instance. The table's "avatar" column holds the value that the
 * JSON calls "thumb". getTimeLeft and getProgressPercent derive display values from the stored
 * fields.
 */
package velrato.android.virtuagym.db;

import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;
import static fenterix.android.common.flags.SqliteUtils.Constraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.Constraint.UNIQUE;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import fenterix.android.common.flags.SqliteUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeInfo implements CursorReadable {
	@JsonField
	public int challengeId, clubId, combinedProgress, progressPercent;
	@JsonField
	public String description, summary, unit, rewardImage, rewardName, avatar, type;
	@JsonField
	public int isPrivate, startTimestamp, endTimestamp, recurringTime;
	@JsonField
	public boolean joined;
	@JsonField
	public String name;
	@JsonField
	public double goalValue, progressValue;

	/**
	 * Only end_timestamp, recurring_time and club_id may be NULL. save stores a null string field
	 * as an empty string to meet the NOT NULL constraint. goal_value and progress_value
	 * are TEXT columns; SQLite keeps the doubles as text and getDouble converts them back.
	 */
	public static void createTable(SQLiteDatabase db) {
		// challenge_id is the primary key, so a later save of the same challenge replaces its row
		// instead of adding a second one.
		SqliteUtils.newTableBuilder(db, "challenge")
				.addColumn("challenge_id", INTEGER, UNIQUE).primaryKey()
				.addColumn("name", TEXT, NOTNULL)
				.addColumn("goal_value", TEXT, NOTNULL)
				.addColumn("descr", TEXT, NOTNULL)
				.addColumn("summary", TEXT, NOTNULL)
				.addColumn("unit", TEXT, NOTNULL)
				.addColumn("reward_image", TEXT, NOTNULL)
				.addColumn("reward_name", TEXT, NOTNULL)
				.addColumn("avatar", TEXT, NOTNULL)
				.addColumn("is_private", INTEGER, NOTNULL)
				.addColumn("type", TEXT, NOTNULL)
				.addColumn("start_timestamp", INTEGER, NOTNULL)
				.addColumn("combined_progress", INTEGER, NOTNULL)
				.addColumn("progress_value", TEXT, NOTNULL)
				.addColumn("progress_perc", INTEGER, NOTNULL)
				.addColumn("joined", INTEGER, NOTNULL)
				.addColumn("end_timestamp", INTEGER)
				.addColumn("recurring_time", INTEGER)
				.addColumn("club_id", INTEGER)
				.create();
	}

	@Override
	public final CursorReadable fromCursor(Cursor cursor) {
		// Columns are looked up by name, so their order in the cursor does not matter, but the
		// cursor must contain every one of them.
		challengeId = cursor.getInt(cursor.getColumnIndex("challenge_id"));
		name = cursor.getString(cursor.getColumnIndex("name"));
		goalValue = cursor.getDouble(cursor.getColumnIndex("goal_value"));
		description = cursor.getString(cursor.getColumnIndex("descr"));
		summary = cursor.getString(cursor.getColumnIndex("summary"));
		unit = cursor.getString(cursor.getColumnIndex("unit"));
		rewardImage = cursor.getString(cursor.getColumnIndex("reward_image"));
		rewardName = cursor.getString(cursor.getColumnIndex("reward_name"));
		avatar = cursor.getString(cursor.getColumnIndex("avatar"));
		isPrivate = cursor.getInt(cursor.getColumnIndex("is_private"));
		type = cursor.getString(cursor.getColumnIndex("type"));
		startTimestamp = cursor.getInt(cursor.getColumnIndex("start_timestamp"));
		combinedProgress = cursor.getInt(cursor.getColumnIndex("combined_progress"));
		progressValue = cursor.getDouble(cursor.getColumnIndex("progress_value"));
		progressPercent = cursor.getInt(cursor.getColumnIndex("progress_perc"));
		// save stores joined as 1 or 0. Any value other than 1 reads as false.
		joined = (cursor.getInt(cursor.getColumnIndex("joined")) == 1);
		endTimestamp = cursor.getInt(cursor.getColumnIndex("end_timestamp"));
		recurringTime = cursor.getInt(cursor.getColumnIndex("recurring_time"));
		clubId = cursor.getInt(cursor.getColumnIndex("club_id"));
		return this;
	}

	public final void save(SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put("challenge_id", challengeId);
		values.put("name", orEmpty(name));
		values.put("goal_value", goalValue);
		values.put("descr", orEmpty(description));
		values.put("summary", orEmpty(summary));
		values.put("unit", orEmpty(unit));
		values.put("reward_image", orEmpty(rewardImage));
		values.put("reward_name", orEmpty(rewardName));
		values.put("avatar", orEmpty(avatar));
		values.put("is_private", isPrivate);
		values.put("type", orEmpty(type));
		values.put("start_timestamp", startTimestamp);
		values.put("combined_progress", combinedProgress);
		values.put("progress_value", progressValue);
		// The raw progressPercent is stored, not getProgressPercent, so the database keeps the
		// value as it was parsed.
		values.put("progress_perc", progressPercent);
		values.put("joined", joined ? 1 : 0);
		values.put("end_timestamp", endTimestamp);
		values.put("recurring_time", recurringTime);
		values.put("club_id", clubId);
		// replace inserts the row, or deletes the row with the same challenge_id and inserts the
		// new one, so every column is rewritten.
		db.replace("challenge", null, values);
	}

	/**
	 * After a save and a fromCursor, a string that was null comes back as "", so the mapper then
	 * writes it as an empty string instead of omitting it.
	 */
	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	// Time left until endTimestamp, formatted as days:HH:mm:ss.
	public final String getTimeLeft() {
		// The 1000L factor makes the multiplication long, so second values near the int limit do
		// not overflow when converted to milliseconds.
		long totaltime = (endTimestamp * 1000L) - System.currentTimeMillis();
		long left = totaltime / 1000L;
		// Whole days left. For example, 90061 seconds gives 1 day and 3661 seconds remainder, so
		// the result is "01:01:01:01".
		long days = left / (60 * 60 * 24);

		String timeleft;
		// Pads single-digit days to two digits; 10 days or more print unchanged.
		if (days < 10) {
			timeleft = "0" + days;
		} else {
			timeleft = days + "";
		}

		long hourSeconds = left - (days * 60 * 60 * 24);

		// Once the end has passed, left is negative. The division rounds toward zero, so the
		// remainder is also negative and the method returns "". For example, left -5 gives days 0
		// and remainder -5.
		if (hourSeconds < 0) {
			return "";
		}

		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		// UTC stops the local time zone from shifting the remainder, which is always below 86400
		// seconds, so HH stays within 00 to 23.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));

		String time = format.format(new Date(hourSeconds * 1000));

		timeleft += ":" + time;

		return timeleft;
	}

	// A challenge without a goal value counts as fully completed.
	public final int getProgressPercent() {
		// goalValue is 0 when the JSON had no goal or a null goal, and that case is shown as 100
		// percent.
		if (goalValue == 0) {
			return 100;
		}

		return progressPercent;
	}
}
