package velrato.android.common;

/**
 * The application's preferences under the names settings code reads them by; BaseApplication
 * fills all three with its prefs when it is created.
 */
public final class AppSettings {
    public static AppPreferences prefs, INSTANCE, preferences;

    private AppSettings() {
    }
}
