/*
 * Holds one social stream update and moves it between three forms: JSON for the annotated fields,
 * a row in the SQLite socialupdate table, and an object read back from a Cursor. createTable
 * defines the columns, and populateValues and readFields map fields to and from those columns by
 * name. saveToDatabase stamps the insertion time and then inserts or replaces the row, depending
 * on rowId. The activityPreviews list has no table of its own; it is stored as a JSON array string
 * in one TEXT column. rowId, streamType and derivedFromMessage exist only on the database side and
 * are never read from or written to JSON.
 */
package velrato.android.virtuagym.db;

import static fenterix.android.common.flags.SqliteUtils.ColumnConstraint.NOTNULL;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.INTEGER;
import static fenterix.android.common.flags.SqliteUtils.ColumnType.TEXT;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import fenterix.android.common.flags.SqliteUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class SocialUpdate implements CursorReadable {
    /**
     * SQLite _id of this row. A value of 0 means not yet stored, and saveToDatabase turns that
     * into an insert with a new id.
     */
    public int rowId;

    @JsonField
    public int updateId;

    /**
     * Written to the stream_type column but not part of the JSON, so it must be set on the object
     * before saving.
     */
    public int streamType;

    @JsonField
    public String userAvatar;

    @JsonField
    public int userId;

    @JsonField
    public String userDisplayName;

    @JsonField
    public int commentCount;

    @JsonField
    public int likeCount;

    @JsonField
    public int userLiked;

    @JsonField
    public int timestamp;

    @JsonField
    public String message;

    @JsonField
    public String image;

    @JsonField
    public String detailTitle;

    @JsonField
    public String detailSubtitle;

    @JsonField
    public String detailText;

    @JsonField
    public String detailImage;

    @JsonField
    public String appLink;

    @JsonField
    public String highlightedMsgText;

    @JsonField
    public String highlightedMsgAppLink;

    @JsonField
    public List<ActivityPreview> activityPreviews;

    @JsonField
    public boolean commentsAllowed;

    @JsonField
    public int updateOrder;

    @JsonField
    public int commentUserId;

    @JsonField
    public String commentUserAvatar;

    @JsonField
    public String commentUserDisplayName;

    @JsonField
    public String comment;

    @JsonField
    public int commentTimestamp;

    /**
     * Database-only flag stored as 1 or 0. Any other stored value reads back as false.
     */
    public boolean derivedFromMessage;

    /**
     * Column names here must stay in step with the keys used by populateValues and readFields,
     * which look columns up by name at run time. timestamp_inserted is filled only by
     * saveToDatabase. The NOTNULL columns come first and the optional ones after them.
     */
    public static void createTable(SQLiteDatabase database) {
        SqliteUtils.newTableBuilder(database, "socialupdate")
                .addIdColumn().addColumn("stream_type", INTEGER, NOTNULL).indexLastColumn()
                .addColumn("update_id", INTEGER, NOTNULL)
                .addColumn("user_avatar", TEXT, NOTNULL)
                .addColumn("user_id", INTEGER, NOTNULL)
                .addColumn("user_displayname", TEXT, NOTNULL)
                .addColumn("nr_comments", INTEGER, NOTNULL)
                .addColumn("nr_likes", INTEGER, NOTNULL)
                .addColumn("user_liked", INTEGER, NOTNULL)
                .addColumn("timestamp", INTEGER, NOTNULL)
                .addColumn("message", TEXT, NOTNULL)
                .addColumn("update_order", INTEGER, NOTNULL).indexLastColumn()
                .addColumn("comments_allowed", INTEGER, NOTNULL)
                .addColumn("timestamp_inserted", INTEGER, NOTNULL)
                .addColumn("image", TEXT)

                .addColumn("activity_previews", TEXT)

                .addColumn("detail_title", TEXT)

                .addColumn("detail_subtitle", TEXT)

                .addColumn("detail_text", TEXT)

                .addColumn("detail_image", TEXT)

                .addColumn("app_link", TEXT)

                .addColumn("highlighted_msg_text", TEXT)

                .addColumn("highlighted_msg_app_link", TEXT)

                .addColumn("comment", TEXT)

                .addColumn("comment_user_id", INTEGER)

                .addColumn("comment_user_avatar", TEXT)

                .addColumn("comment_user_displayname", TEXT)

                .addColumn("comment_timestamp", INTEGER)

                .addColumn("derived_from_message", INTEGER)

                .create();
    }

    /**
     * Puts one entry per column into values. Optional strings are left out when null, and the
     * comment user id and comment timestamp are left out unless above 0, so those columns get no
     * explicit value on save. Returns this.
     */
    private SocialUpdate populateValues(ContentValues values) {
        values.put("_id", rowId);
        values.put("update_id", updateId);
        values.put("stream_type", streamType);
        values.put("user_avatar", userAvatar);
        values.put("user_id", userId);
        values.put("user_displayname", userDisplayName);
        values.put("nr_comments", commentCount);
        values.put("nr_likes", likeCount);
        values.put("user_liked", userLiked);
        values.put("timestamp", timestamp);
        values.put("message", message);
        // The boolean goes in as a boolean; readFields reads the column back with getInt and
        // compares it to 1.
        values.put("comments_allowed", commentsAllowed);
        values.put("update_order", updateOrder);
        if (image != null) {
            values.put("image", image);
        }
        if (detailTitle != null) {
            values.put("detail_title", detailTitle);
        }
        if (detailSubtitle != null) {
            values.put("detail_subtitle", detailSubtitle);
        }
        if (detailText != null) {
            values.put("detail_text", detailText);
        }
        if (detailImage != null) {
            values.put("detail_image", detailImage);
        }

        if (appLink != null) {
            values.put("app_link", appLink);
        }

        if (highlightedMsgText != null) {
            values.put("highlighted_msg_text", highlightedMsgText);
        }
        if (highlightedMsgAppLink != null) {
            values.put("highlighted_msg_app_link", highlightedMsgAppLink);
        }

        if (comment != null) {
            values.put("comment", comment);
        }
        if (commentUserId > 0) {
            values.put("comment_user_id", commentUserId);
        }
        if (commentUserAvatar != null) {
            values.put("comment_user_avatar", commentUserAvatar);
        }
        if (commentUserDisplayName != null) {
            values.put("comment_user_displayname", commentUserDisplayName);
        }

        if (commentTimestamp > 0) {
            values.put("comment_timestamp", commentTimestamp);
        }

        values.put("derived_from_message", derivedFromMessage ? 1 : 0);

        // The list is flattened to a JSON array string. If serialization throws, only this column
        // is omitted and the rest of the row is still saved.
        if (activityPreviews != null) {
            try {
                values.put("activity_previews", LoganSquare.serialize(activityPreviews, ActivityPreview.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    /**
     * Reads the cursor's current row into this instance, looking each column index up by name. The
     * caller positions the cursor on a row first.
     */
    private SocialUpdate readFields(Cursor cursor) {
        rowId              = cursor.getInt( cursor.getColumnIndex("_id"));
        streamType         = cursor.getInt( cursor.getColumnIndex("stream_type"));
        updateId           = cursor.getInt( cursor.getColumnIndex("update_id"));
        userAvatar         = cursor.getString( cursor.getColumnIndex("user_avatar"));
        userId             = cursor.getInt( cursor.getColumnIndex("user_id"));
        userDisplayName    = cursor.getString( cursor.getColumnIndex("user_displayname"));
        commentCount       = cursor.getInt( cursor.getColumnIndex("nr_comments"));
        likeCount          = cursor.getInt( cursor.getColumnIndex("nr_likes"));
        userLiked          = cursor.getInt( cursor.getColumnIndex("user_liked"));
        timestamp          = cursor.getInt( cursor.getColumnIndex("timestamp"));
        message            = cursor.getString(cursor.getColumnIndex("message"));
        // Only a stored 1 counts as true.
        commentsAllowed    = cursor.getInt( cursor.getColumnIndex("comments_allowed")) == 1;
        updateOrder        = cursor.getInt( cursor.getColumnIndex("update_order"));

        image = cursor.getString(cursor.getColumnIndex("image"));

        detailTitle = cursor.getString(cursor.getColumnIndex("detail_title"));
        detailSubtitle = cursor.getString(cursor.getColumnIndex("detail_subtitle"));
        detailText = cursor.getString(cursor.getColumnIndex("detail_text"));
        detailImage = cursor.getString(cursor.getColumnIndex("detail_image"));

        appLink = cursor.getString(cursor.getColumnIndex("app_link"));

        highlightedMsgText = cursor.getString(cursor.getColumnIndex("highlighted_msg_text"));
        highlightedMsgAppLink = cursor.getString(cursor.getColumnIndex("highlighted_msg_app_link"));

        comment = cursor.getString(cursor.getColumnIndex("comment"));
        commentUserId = cursor.getInt(cursor.getColumnIndex("comment_user_id"));
        commentUserAvatar = cursor.getString(cursor.getColumnIndex("comment_user_avatar"));
        commentUserDisplayName = cursor.getString(cursor.getColumnIndex("comment_user_displayname"));

        commentTimestamp = cursor.getInt(cursor.getColumnIndex("comment_timestamp"));

        derivedFromMessage = cursor.getInt(cursor.getColumnIndex("derived_from_message")) == 1;

        // The preview list is rebuilt from its JSON text. A null column or a parse error leaves
        // activityPreviews as it was before the call.
        String activityPreviewsJson = cursor.getString(cursor.getColumnIndex("activity_previews"));
        if (activityPreviewsJson != null) {
            try {
                activityPreviews = LoganSquare.parseList(activityPreviewsJson, ActivityPreview.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    /**
     * Stamps timestamp_inserted with the current time on every call, so saving an existing row
     * again refreshes it.
     */
    public final void saveToDatabase(SQLiteDatabase database) {
        ContentValues contentValues = new ContentValues();
        populateValues(contentValues);

        // insertion time in seconds
        long now = Calendar.getInstance().getTimeInMillis() / 1000;
        contentValues.put("timestamp_inserted", now);

        // a zero id marks a new row, so SQLite assigns the id
        if (contentValues.getAsInteger("_id") == 0) {
            contentValues.remove("_id");
            database.insert("socialupdate", null, contentValues);
        } else {
            // replace inserts the row, or deletes and reinserts the row with the same _id. Every
            // column missing from contentValues therefore loses its old value.
            database.replace("socialupdate", null, contentValues);
        }
    }

    /**
     * Fills and returns this same instance, so a caller needs a new SocialUpdate for each row it
     * keeps.
     */
    @Override
    public final CursorReadable fromCursor(Cursor cursor) {
        return readFields(cursor);
    }
}
