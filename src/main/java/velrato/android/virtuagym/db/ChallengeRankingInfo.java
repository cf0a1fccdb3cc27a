/*
 * Holds one entry of a challenge ranking, filled from JSON by the generated mapper or read back
 * from the SQLite table "challenge_ranking". createTable defines the table and fromCursor copies a
 * row into this instance by column name.
 */
package velrato.android.virtuagym.db;

import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;
import static fenterix.android.common.flags.SqliteUtils.Constraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.Constraint.UNIQUE;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import fenterix.android.common.flags.SqliteUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ChallengeRankingInfo implements CursorReadable {
	@JsonField
	public int ranking, userId;
	@JsonField
	public String userDisplayName, userAvatar, unit, difSinceStart;
	@JsonField
	public boolean inProgress;

	public static void createTable(SQLiteDatabase db) {
		// ranking is a unique primary key, so the table holds at most one row per rank. Two users
		// with the same rank cannot both be stored.
		SqliteUtils.newTableBuilder(db, "challenge_ranking")
				.addColumn("ranking", INTEGER, UNIQUE).primaryKey()
				.addColumn("user_displayname", TEXT, NOTNULL)
				.addColumn("user_id", INTEGER, NOTNULL)
				.addColumn("user_avatar", TEXT, NOTNULL)
				.addColumn("unit", TEXT, NOTNULL)
				.addColumn("in_progress", INTEGER, NOTNULL)
				.addColumn("dif_since_start", TEXT, NOTNULL)
				.create();
	}

	@Override
	public final CursorReadable fromCursor(Cursor cursor) {
		// Columns are read by name, so the cursor must include all seven of them.
		ranking = cursor.getInt(cursor.getColumnIndex("ranking"));
		userDisplayName = cursor.getString(cursor.getColumnIndex("user_displayname"));
		userId = cursor.getInt(cursor.getColumnIndex("user_id"));
		userAvatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
		unit = cursor.getString(cursor.getColumnIndex("unit"));
		// in_progress is an integer column; only 1 reads as true.
		inProgress = cursor.getInt(cursor.getColumnIndex("in_progress")) == 1;
		difSinceStart = cursor.getString(cursor.getColumnIndex("dif_since_start"));
		return this;
	}
}
