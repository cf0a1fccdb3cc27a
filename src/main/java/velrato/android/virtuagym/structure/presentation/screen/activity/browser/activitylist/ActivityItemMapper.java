/*
 * Turns the current cursor row into an ActivityItem, reading the id, thumbnail file name, activity
 * type, name, primary muscles and pro flag by column name. The cursor must sit on a row with these
 * columns, such as those selected by ActivityItemLoader.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

import android.database.Cursor;

import velrato.android.common.BaseApplication.ApiConfig;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.pro.goetfit.R;

public final class ActivityItemMapper extends Mappers implements Mappers.CursorMapper<ActivityItem> {
    @Override
    public ActivityItem fromCursor(Cursor cursor) {

        final long activityId = CursorHelper.getLong(cursor, "actdefid");
        final String thumbnailName = CursorHelper.getString(cursor, "thumbnail");
        // The thumbnail name is appended to fixed path segments: "a.jpg" gives the static host
        // followed by "/thumb//activity/thumb/hd/a.jpg".
        final String thumbnailUrl = ApiConfig.getStaticHostname() + "/thumb/" + "/activity/thumb/" +
                "hd" + "/" + thumbnailName;
        // Type 0 gets the cardio placeholder; any other value gets the strength placeholder.
        final int placeholderResource = CursorHelper.getInt(cursor, "activitytype") == 0 ?
                R.drawable.img_activity_default_thumb_cardio : R.drawable.img_activity_default_thumb_strength;
        final String title = CursorHelper.getString(cursor, "name");
        final String subtitle = CursorHelper.getString(cursor, "musc_prim");
        boolean isPro = CursorHelper.getBoolean(cursor, "pro");
        return new ActivityItem(activityId, thumbnailUrl, placeholderResource, title, subtitle, isPro);
    }
}
