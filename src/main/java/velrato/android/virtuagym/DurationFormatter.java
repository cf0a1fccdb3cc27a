/*
 * Turns a count of seconds into text of up to three plural resource strings (hours, minutes,
 * seconds), joined by single spaces. Parts that are zero are left out, so zero or negative input
 * gives an empty string.
 */
package velrato.android.virtuagym;

import android.content.res.Resources;

import velrato.android.virtuagym.pro.goetfit.R;

public final class DurationFormatter {

    public static String formatDuration(Resources resources, long seconds) {
        String result = "";

        // Example: 3725 gives 1 hour, leaving 125, then 2 minutes, leaving 5 seconds, so all three
        // parts appear.
        int hours = (int)(seconds / 3600);
        seconds -= hours * 3600;

        int minutes = (int)(seconds / 60);
        seconds -= minutes * 60;

        if (hours > 0) {
            result += resources.getQuantityString(R.plurals.duration_hours, hours, hours);
        }
        if (minutes > 0) {
            if (result.length() > 0) {
                result += " ";
            }
            result += resources.getQuantityString(R.plurals.duration_minutes, minutes, minutes);
        }
        if (seconds > 0) {
            if (result.length() > 0) {
                result += " ";
            }
            result += resources.getQuantityString(R.plurals.duration_seconds, (int)seconds,
                (int)seconds);
        }

        return result;
    }
}
