package velrato.android.common.structure.data.logging;

import velrato.android.common.AppPreferences;

/**
 * The app wide crash reporter that hands errors to Crashlytics.
 */
public final class CrashReporter {

    /**
     * Report a message with a tag, with any API key removed from the message.
     *
     * @param tag     A static error message (without any variables) to log.
     * @param message The message to log.
     */
    public final static void reportWithoutApiKey(String tag, String message) {
        // The regex drops everything from the character before "api_key=" to the end of the line.
        // For example, "/x?a=1&api_key=abc&b=2" becomes "/x?a=1". A null message throws
        // NullPointerException.
        com.crashlytics.android.Crashlytics.log(android.util.Log.ERROR, tag, message.replaceAll(".api_key=.+", ""));
    }

    /**
     * Log a Throwable, and print its stack trace in dev mode.
     */
    public final static void logException(Throwable throwable) {
        com.crashlytics.android.Crashlytics.logException(throwable);
        if (AppPreferences.devMode) {
            throwable.printStackTrace();
        }
    }

    public final static void logMessage(String message) {
        // The text is wrapped in a Throwable so it is reported like other errors.
        logException(new Throwable(message));
    }

    /**
     * Log a message with a tag to the crash reporter's log, for context around a later report.
     */
    public final static void log(String tag, String message) {
        com.crashlytics.android.Crashlytics.log(android.util.Log.INFO, tag, message);
    }
}
