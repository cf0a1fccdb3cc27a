/*
 * Maps one row of an activity cursor to a DiaryActivityItem, reading columns by name through
 * CursorHelper. The thumbnail URL and default thumbnail come from the parent mapper, while
 * getSummary replaces the parent's summary and falls back to it for rows that show no step count.
 * stringResolver is filled in by DiaryActivityCursorMapperMembersInjector and is needed whenever
 * step or calorie text is formatted.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemCursorMapper;

public final class DiaryActivityCursorMapper extends ActivityListItemCursorMapper implements Mappers.CursorMapper {

    ResourceProvider stringResolver;

    @Override
    public final Object fromCursor(Cursor cursor) {
        long actid = CursorHelper.getLong(cursor, "_id");
        long actdefid = CursorHelper.getLong(cursor, "actdefid");
        String url = getThumbnailUrl(cursor);
        int defaultThumbnailRes = getDefaultThumbnailRes(cursor);
        String name = CursorHelper.getString(cursor, "name");
        String summary = getSummary(cursor);
        // Any non-empty origin sets this flag, including an origin that gets no icon below.
        boolean hasHealthSourceColor = false;
        if (!TextUtils.isEmpty(CursorHelper.getString(cursor, "external_origin"))) {
            hasHealthSourceColor = true;
        }
        String externalOrigin = CursorHelper.getString(cursor, "external_origin");
        // Stays null for an empty origin or any value not matched below, so the item then carries
        // no origin icon.
        Integer externaloriginImageRes = null;
        if (!TextUtils.isEmpty(externalOrigin)) {
            if (externalOrigin.equals("google_fit")) {
                externaloriginImageRes = R.drawable.google_fit_icon;
            } else if (externalOrigin.equals("healthkit")) {
                externaloriginImageRes = R.drawable.apple_health_icon_noborder;
            } else if (externalOrigin.equals("neo_health_one")) {
                externaloriginImageRes = R.drawable.neo_health_one;
            }
        }
        // The seconds timestamp is cut to midnight and compared with now: a row at 18:00 today
        // gives 00:00 today, which is before now, so true; a row tomorrow gives midnight tomorrow,
        // not before now, so false.
        boolean isDateInPastOrToday = DateTime.ofSeconds(CursorHelper.getLong(cursor, "timestamp")).withTime(0, 0, 0).isBefore(DateTime.now());
        boolean isChecked = CursorHelper.getBoolean(cursor, "done");
        boolean isPro = CursorHelper.getBoolean(cursor, "pro");
        boolean hasCoachNote = !TextUtils.isEmpty(CursorHelper.getString(cursor, "coach_note"));

        // The past-or-today flag is passed in the clickEnabled position of the item's constructor.
        return new DiaryActivityItem(actid, actdefid, url, defaultThumbnailRes, name, summary, hasHealthSourceColor, externaloriginImageRes, isDateInPastOrToday, isChecked, isPro, hasCoachNote);
    }

    @Override
    public final String getSummary(Cursor cursor) {
        StringBuilder builder = new StringBuilder();

        int activityType = CursorHelper.getInt(cursor, "activitytype");
        long steps = CursorHelper.getLong(cursor, "steps");

        // Add steps for activity type 0, otherwise the default summary
        if (activityType == 0 && steps > 0) {
            builder.append(stringResolver.getFormattedString(R.string.steps, steps));
            builder.append(' ');
        } else {
            builder.append(super.getSummary(cursor));
            builder.append(' ');
        }

        // Add calories for activities that are done
        long kcal = CursorHelper.getLong(cursor, "kcal");
        // Calories are added only for done rows with kcal above zero; otherwise the summary keeps
        // the trailing space added above.
        if (CursorHelper.getBoolean(cursor, "done") && kcal > 0) {
            builder.append(stringResolver.getFormattedString(R.string.activity_kcals, kcal));
        }

        return builder.toString();
    }
}
