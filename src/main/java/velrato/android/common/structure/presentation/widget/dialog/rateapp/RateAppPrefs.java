/*
 * Static accessors over the app-wide preference store for the rating dialog: the first launch
 * time, whether rating is done, and the remind-later time. Times are stored as milliseconds and
 * converted through DateTime.
 */
package velrato.android.common.structure.presentation.widget.dialog.rateapp;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;

public final class RateAppPrefs {
    public static DateTime getFirstLaunch() {
        return DateTime.ofMillis(BaseApplication.prefs.getLong("app.first_launch"));
    }

    public static void setRateDone(boolean done) {
        BaseApplication.prefs.putBoolean("app.rate_done", done);
    }

    public static void setRemindDate(DateTime date) {
        BaseApplication.prefs.putLong("prefs_rate_dialog_remind_timestamp", date.toMillis());
    }

    public static DateTime getRemindDate() {
        return DateTime.ofMillis(BaseApplication.prefs.getLong("prefs_rate_dialog_remind_timestamp"));
    }
}
