/*
 * Drives the workout reminder through the scheduler and the alarm receiver, using Robolectric's
 * alarm and notification shadows. The reminder time lives in two preferences, hour of day and
 * minute, which scheduleAt writes before asking the scheduler for an alarm. The receiver reads
 * today's activities from the static Virtuagym.database, which setUp replaces with a helper on a
 * freshly deleted test file. A received reminder intent should post a notification only while an
 * undone activity exists, and in either case should schedule the next alarm.
 */
package velrato.android.virtuagym.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;

/** The daily workout reminder: scheduled at the chosen time, shown only when today has work left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutReminderTest {
    private Context context;
    private AppPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(context.getSharedPreferences("reminder.test", Context.MODE_PRIVATE), "key");
        BaseApplication.prefs = prefs;
        BaseApplication.settings = prefs;
        context.deleteDatabase("reminder_test.db");
        // Replacing the static database gives the receiver an empty actinst table in each test.
        Virtuagym.database = new VelratoDbHelper(context, "reminder_test.db");
    }

    @After
    public void tearDown() {
        Virtuagym.database.close();
    }

    /**
     * Returns the latest alarm the shadow holds after the scheduler has run with the given hour
     * and minute.
     */
    private ShadowAlarmManager.ScheduledAlarm scheduleAt(Calendar time) {
        prefs.setInt("usersettings.reminder.workout.hourofday", time.get(Calendar.HOUR_OF_DAY));
        prefs.setInt("usersettings.reminder.workout.minute", time.get(Calendar.MINUTE));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ReminderScheduler.scheduleWorkoutReminder(context);
        return alarms.getNextScheduledAlarm();
    }

    /** The alarm goes off at the first coming hh:mm, today or else tomorrow. */
    private static void assertNextOccurrence(Calendar time, long before, long triggerAt) {
        // Only hour and minute are compared, so the trigger's seconds go unchecked; the window is
        // after before and at most 24 hours later.
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(triggerAt);
        assertEquals(time.get(Calendar.HOUR_OF_DAY), trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(time.get(Calendar.MINUTE), trigger.get(Calendar.MINUTE));
        assertTrue("in the future", triggerAt > before);
        assertTrue("within a day", triggerAt <= before + 24L * 60 * 60 * 1000);
    }

    @Test
    public void aTimeAlreadyPassedTodayIsSetForTomorrowAndALaterOneForToday() {
        long now = System.currentTimeMillis();
        Calendar passed = Calendar.getInstance();
        // Two minutes ago: at 10:00, passed is 09:58, whose next occurrence is tomorrow at 09:58,
        // about 23 h 58 min away, hence the 23-hour lower bound.
        passed.setTimeInMillis(now - 2 * 60 * 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = scheduleAt(passed);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertNextOccurrence(passed, now, alarm.triggerAtTime);
        assertTrue("a passed time waits most of a day", alarm.triggerAtTime > now + 23L * 60 * 60 * 1000);

        Calendar later = Calendar.getInstance();
        // Three minutes ahead: at 10:00 the alarm is for 10:03 today, inside the 4-minute bound.
        later.setTimeInMillis(now + 3 * 60 * 1000);
        alarm = scheduleAt(later);
        assertNextOccurrence(later, now, alarm.triggerAtTime);
        assertTrue("a later time goes off within minutes", alarm.triggerAtTime <= now + 4 * 60 * 1000);

        // The saved intent must target AlarmReceiver with the alarm type extra, which
        // reminderIntent below repeats to imitate the alarm firing.
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        Intent intent = pending.getSavedIntent();
        assertEquals(new ComponentName(context, AlarmReceiver.class), intent.getComponent());
        assertEquals(192671, intent.getIntExtra("fenterix.android.commmon.alarmutils.alarm_type", 0));
    }

    private Intent reminderIntent() {
        return new Intent(context, AlarmReceiver.class).putExtra("fenterix.android.commmon.alarmutils.alarm_type", 192671);
    }

    /**
     * Inserts one actinst row stamped with the current time, so it counts as today's; done stores
     * 1 or 0.
     */
    private void planActivity(boolean done) {
        ContentValues row = new ContentValues();
        row.put("actdefid", 1);
        row.put("modified", System.currentTimeMillis());
        row.put("timestamp", System.currentTimeMillis());
        row.put("deleted", 0);
        row.put("done", done ? 1 : 0);
        Virtuagym.database.getWritableDatabase().insertOrThrow("actinst", null, row);
    }

    @Test
    public void theReminderShowsOnlyWhileTodayHasUndoneActivitiesAndThenSchedulesTheNextOne() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        // With only a done activity the receiver posts nothing, but it must still schedule an
        // alarm.
        planActivity(true);
        new AlarmReceiver().onReceive(context, reminderIntent());
        assertEquals(0, shadowOf(notifications).size());
        assertNotNull("a day without work still sets the next day's reminder", alarms.getNextScheduledAlarm());

        // An undone activity is added next to the done one, so the second receipt posts one
        // notification, under the same number as the alarm type extra.
        planActivity(false);
        new AlarmReceiver().onReceive(context, reminderIntent());
        assertEquals(1, shadowOf(notifications).size());
        assertNotNull(shadowOf(notifications).getNotification(192671));
        assertNotNull("the next day's reminder", alarms.getNextScheduledAlarm());
    }
}
