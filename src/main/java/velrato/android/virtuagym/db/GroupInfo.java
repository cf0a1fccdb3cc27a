/*
 * Holds one group's data as received from the API and persists it as a row of the SQLite table
 * fitgroup. The JSON mapper fills the annotated fields, save writes every field including the
 * local-only localGroupType, and fromCursor reads a row back by column name. createTable defines
 * the columns both of those rely on, so a renamed column has to change in all three places.
 * canJoin derives join eligibility from the flags.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import fenterix.android.common.flags.SqliteUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class GroupInfo implements CursorReadable {

    @JsonField
    public int groupId;
    @JsonField
    public String name;
    // local values
    public int localGroupType;
    // api values
    @JsonField
    public String descr;
    @JsonField
    public String language;
    @JsonField
    public int joinable;
    @JsonField
    public boolean allowedToComment;
    @JsonField
    public boolean allowedToPost;
    @JsonField
    public int nrMembers;
    @JsonField
    public boolean joined;
    @JsonField
    public boolean pendingInvitation;
    @JsonField
    public int clubId;

    @JsonField
    public String avatar;
    @JsonField
    public String headerImage;

    @Override
    public final CursorReadable fromCursor(Cursor cursor) {
        groupId = cursor.getInt(cursor.getColumnIndex("group_id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        localGroupType = cursor.getInt(cursor.getColumnIndex("local_group_type"));
        descr = cursor.getString(cursor.getColumnIndex("descr"));
        language = cursor.getString(cursor.getColumnIndex("language"));
        joinable = cursor.getInt(cursor.getColumnIndex("joinable"));
        // A flag counts as true only when the stored value is exactly 1; 0, or any other number
        // such as 2, reads back as false.
        allowedToComment = cursor.getInt(cursor.getColumnIndex("allowed_to_comment")) == 1;
        allowedToPost = cursor.getInt(cursor.getColumnIndex("allowed_to_post")) == 1;
        nrMembers = cursor.getInt(cursor.getColumnIndex("nr_members"));
        joined = cursor.getInt(cursor.getColumnIndex("joined")) == 1;
        pendingInvitation = cursor.getInt(cursor.getColumnIndex("pending_invitation")) == 1;
        clubId = cursor.getInt(cursor.getColumnIndex("club_id"));
        avatar = cursor.getString(cursor.getColumnIndex("avatar"));
        headerImage = cursor.getString(cursor.getColumnIndex("header_image"));
        return this;
    }

    /**
     * Builds one ContentValues row from all fields; with group_id declared the primary key,
     * replace removes an existing row with the same group_id before inserting, so saving a group
     * twice leaves one row with the latest values.
     */
    public final void save(SQLiteDatabase db) {
        ContentValues cv = new ContentValues();
        cv.put("group_id", groupId);
        // name and descr are stored with their HTML turned into plain text, e.g. "A &amp; B" is
        // saved as "A & B".
        cv.put("name", Html.fromHtml(name).toString());
        cv.put("local_group_type", localGroupType);
        cv.put("descr", Html.fromHtml(descr).toString());
        cv.put("language", language);
        cv.put("joinable", joinable);
        cv.put("allowed_to_comment", allowedToComment);
        cv.put("allowed_to_post", allowedToPost);
        cv.put("nr_members", nrMembers);
        // joined and pendingInvitation are stored explicitly as 1 or 0, matching the == 1 test
        // fromCursor applies when reading them back.
        cv.put("joined", joined ? 1 : 0);
        cv.put("pending_invitation", pendingInvitation ? 1 : 0);
        cv.put("club_id", clubId);
        cv.put("avatar", avatar);
        cv.put("header_image", headerImage);
        db.replace("fitgroup", null, cv);
    }

    /**
     * Declares the fitgroup columns: name, descr, language and the flag and count columns are NOT
     * NULL, while club_id, avatar and header_image may hold null.
     */
    public static void createTable(SQLiteDatabase db) {
        SqliteUtils.newTableBuilder(db, "fitgroup")
                .addColumn("group_id", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.PRIMARY_KEY).markKey()
                .addColumn("local_group_type", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL).markKey()
                .addColumn("name", SqliteUtils.ColumnType.TEXT, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("descr", SqliteUtils.ColumnType.TEXT, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("language", SqliteUtils.ColumnType.TEXT, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("joinable", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("allowed_to_comment", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("allowed_to_post", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("nr_members", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("joined", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("pending_invitation", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
                .addColumn("club_id", SqliteUtils.ColumnType.INTEGER)
                .addColumn("avatar", SqliteUtils.ColumnType.TEXT)
                .addColumn("header_image", SqliteUtils.ColumnType.TEXT)
                .create();
    }

    /**
     * True only when joinable is 0 and the user has either not joined or holds a pending
     * invitation: joinable 0 with joined false gives true, joinable 0 with joined true and no
     * invitation gives false, and any non-zero joinable gives false.
     */
    public final boolean canJoin() {
        return (pendingInvitation || !joined) && joinable == 0;
    }
}
