package fenterix.android.common.flags;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Utilities for alarm pending intents.
 */
public final class AlarmUtils {
  /**
   * Unique alarm type for (our) intents that apply PendingIntents.
   */
  private static final int ALARM_INTENT_TYPE = 192671;
  /**
   * Key to lookup the alarm type in the intent bundle.
   */
  private static final String ALARM_INTENT_KEY = "fenterix.android.commmon.alarmutils.alarm_type";

  /**
   * Retrieves an alarm pending intent which is suitable for identifying PendingIntent objects associated with
   * the alarm.
   */
  public static PendingIntent getAlarmPendingIntent(Context context, Class alarmIntentReceiverClass, int pendingIntentFlags) {
    Intent intent = new Intent(context, alarmIntentReceiverClass);
    intent.putExtra(ALARM_INTENT_KEY, ALARM_INTENT_TYPE);
    return PendingIntent.getBroadcast(context, ALARM_INTENT_TYPE, intent, pendingIntentFlags);
  }
}
