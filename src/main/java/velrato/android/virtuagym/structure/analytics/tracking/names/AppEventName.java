/*
 * App lifecycle event names. toString prefixes the key with app_, so INSTALL logs as
 * app_first_open, and AppEvent sends the English label as internalName.
 */
package velrato.android.virtuagym.structure.analytics.tracking.names;

public enum AppEventName {
    INSTALL("first_open", "App first open"),
    RESUME("resume", "App resume"),

    ACCESS_GRANTED("access_granted", "Access Granted");

    private String key;
    public String englishName;

    AppEventName(final String key, final String englishName) {
        this.key = key;
        this.englishName = englishName;
    }

    @Override
    public final String toString() {
        return "app_" + key;
    }
}
