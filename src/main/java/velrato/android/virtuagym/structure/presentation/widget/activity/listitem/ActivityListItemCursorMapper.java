/*
 * Turns columns of an activity Cursor row into display values for list items: a thumbnail URL
 * built from the static host, a default thumbnail chosen by activity type, and a summary string.
 * getSummary reads context and stringFormatter, which ActivityListItemCursorMapperInjector fills
 * in, so it must run after injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.content.Context;
import android.database.Cursor;

import velrato.android.common.ByteArrays;
import velrato.android.common.CommonConfig;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityListItemCursorMapper extends Mappers {

    Context context;
    ResourceProvider stringFormatter;

    public ActivityListItemCursorMapper() {
        super();
    }

    public static String getThumbnailUrl(Cursor c) {
        String assetKey = CursorHelper.getString(c, "thumbnail");
        // The thumbnail column value is appended as is after the static hostname and a fixed path.
        return CommonConfig.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + assetKey;
    }

    public static int getDefaultThumbnailRes(Cursor c) {
        int activityType = CursorHelper.getInt(c, "activitytype");
        // Type 0 maps to the cardio placeholder, and every other value, not only 1, maps to the
        // strength placeholder.
        return activityType == 0
                ? R.drawable.img_activity_default_thumb_cardio
                : R.drawable.img_activity_default_thumb_strength;
    }

    public String getSummary(Cursor c) {
        StringBuilder builder = new StringBuilder();
        int activityType = CursorHelper.getInt(c, "activitytype");
        // Type 0 gives the formatted duration in seconds, type 1 gives one formatted reps entry
        // per decoded int, and any other type gives an empty string. Each part ends with a space,
        // so a blob decoding to {10, 12} yields the reps text for 10, a space, the reps text for
        // 12 and a trailing space.
        switch (activityType) {
            case 0:
                long durationInSeconds = CursorHelper.getLong(c, "duration");
                builder.append(DurationFormatter.formatDuration(context.getResources(),
                        durationInSeconds));
                builder.append(' ');
                break;
            case 1:
                byte[] blob = CursorHelper.getBlob(c, "reps");
                int[] repsList = ByteArrays.bytesToInts(blob);
                // A null decode result adds nothing, leaving the summary empty.
                if (repsList != null) {
                    for (int reps : repsList) {
                        builder.append(stringFormatter.getFormattedString(R.string.reps, reps));
                        builder.append(' ');
                    }
                }
                break;
        }
        return builder.toString();
    }

}
