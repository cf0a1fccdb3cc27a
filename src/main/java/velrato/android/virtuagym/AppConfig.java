/*
 * Shared static settings with defaults; the application constructor overwrites all three.
 */
package velrato.android.virtuagym;

public final class AppConfig {

    public static String appId = "virtuagym";

    public static boolean enabled = false;

    public static int apiVersion = 0;
}
