/*
 * Schedules the next workout reminder as a wake-up alarm at the user's saved hour and minute,
 * which default to 9:00. If that time has already passed today, the alarm is set for the same time
 * tomorrow.
 */
package velrato.android.virtuagym.reminder;

import android.app.AlarmManager;
import android.content.Context;

import velrato.android.virtuagym.Virtuagym;

import fenterix.android.common.flags.AlarmUtils;

import java.util.Calendar;
import java.util.Date;

public final class ReminderScheduler {
    public static void scheduleWorkoutReminder(Context context) {
        Calendar instance = Calendar.getInstance();
        // Example: with hour 9, minute 0 and the current time 14:30, the instant becomes today at
        // 09:00:00.000, which is before now, so one day is added.
        instance.set(Calendar.HOUR_OF_DAY, Virtuagym.settings.getInt("usersettings.reminder.workout.hourofday", 9));
        instance.set(Calendar.MINUTE, Virtuagym.settings.getInt("usersettings.reminder.workout.minute", 0));
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        if (instance.before(Calendar.getInstance())) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        long timeInMillis = instance.getTimeInMillis();
        ((AlarmManager) context.getSystemService("alarm")).set(AlarmManager.RTC_WAKEUP, timeInMillis, AlarmUtils.getAlarmPendingIntent(context, AlarmReceiver.class, 268435456));
        new StringBuilder("scheduleWorkoutReminder: Workout reminder set @").append(new Date(timeInMillis));
    }
}
