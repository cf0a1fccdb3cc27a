/*
 * Handles alarm broadcasts by their integer alarm type. For the workout reminder type, it counts
 * today's activity instances that are neither deleted nor done. If any exist, it posts a reminder
 * that opens the main screen, then it always schedules the next reminder. For the promo type, it
 * posts a notification that opens a store page for another package. Both paths build the
 * notification in showNotification and use the alarm type as the notification id.
 */
package velrato.android.virtuagym.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.MainActivity;

import fenterix.android.common.flags.DateFormats;
import fenterix.android.common.flags.PackageUtils;
import fenterix.android.common.flags.SqliteUtils;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without this extra falls back to 0, which matches no case, so the receiver
        // does nothing.
        switch (intent.getIntExtra("fenterix.android.commmon.alarmutils.alarm_type", 0)) {
            case 192671: {
                VelratoDbHelper database = Virtuagym.database;
                long timeInMillis = System.currentTimeMillis();
                // The bounds span the current local day, and the query includes both ends.
                long startMillis = DateFormats.startOfDayMillis(timeInMillis);
                long endMillis = DateFormats.endOfDayMillis(timeInMillis);
                // In SQLite, done IS NOT 1 also matches rows whose done is NULL, which != 1 would
                // skip.
                if (SqliteUtils.longForQuery(
                        database.getReadableDatabase(),
                        "SELECT COUNT(1) FROM actinst WHERE timestamp>=? AND timestamp<=? AND deleted=0 AND done IS NOT 1",
                        new String[] {String.valueOf(startMillis), String.valueOf(endMillis)}
                ) > 0) {
                    String string = context.getString(R.string.notification_reminder_workout, context.getString(R.string.app_name));
                    // Club members get a text that includes the stored primary club name, and
                    // everyone else gets the generic text.
                    String string2 = BaseApplication.prefs.isMemberOfClub() ?
                            context.getString(R.string.notification_reminder_workout_text_club,
                            BaseApplication.prefs.getString("primary_club.name", null))
                            : context.getString(R.string.notification_reminder_workout_text);
                    // Because the alarm type is also the notification id, a new reminder replaces
                    // one that is still showing.
                    showNotification(context, new Intent(context, MainActivity.class), string, string2, 192671);
                }
                // The next workout reminder is scheduled whether or not today's was shown.
                ReminderScheduler.scheduleWorkoutReminder(context);
                break;
            }
            case 192672: {
                String string3 = context.getString(R.string.nutrition_promo_notification_title);
                String string4 = context.getString(R.string.nutrition_promo_notification_message);
                showNotification(context, PackageUtils.createPlayStoreIntent(context, "velrato.virtuagym.foodtracker"), string3, string4, 192672);
                break;
            }
        }
    }

    /**
     * Posts a notification with title s and text s2 under id n; tapping it launches intent2 on top
     * of MainActivity's parent stack.
     */
    private static void showNotification(Context context, Intent intent2, String s, String s2, int n) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // The parent stack is added before the target intent, so Back from the opened screen leads
        // through the declared parents instead of leaving the app.
        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(intent2);
        // An existing pending intent with request code 0 keeps its identity but takes this intent's
        // extras.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Auto-cancel removes the notification once it is tapped.
        builder.setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentTitle(s)
                .setContentText(s2)
                .setContentIntent(pendingIntent);
        // The big-text style shows the whole message when expanded, not only the single collapsed
        // line.
        Notification build = new NotificationCompat.BigTextStyle(builder).bigText(s2).build();
        ((NotificationManager) context.getSystemService("notification")).notify(n, build);
    }
}
