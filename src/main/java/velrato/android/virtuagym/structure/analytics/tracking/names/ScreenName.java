/*
 * Maps each tracked screen to a key, an English label and, for most screens, a Dutch label.
 * toString builds the event name from the key, and its prefix depends on whether a Dutch label
 * exists: screen_ if one does, varscreen_ if not. ScreenEvent sends the English label as
 * internalName and, unless given another, the Dutch label as displayName. So a varscreen_ event
 * only carries a displayName when the caller provides one.
 */
package velrato.android.virtuagym.structure.analytics.tracking.names;

import android.text.TextUtils;

/**
 * Connect name of tracked screens to
 * their lookup name
 */
public enum ScreenName {
    ACCESS("access", "Access", "Toegang"),

    HOME("home", "Home", "Home"),
    STREAM("stream", "Stream", "Stream"),
    STREAM_UPDATE("stream_update", "Stream update", "Stream update"),

    /**
     * Without a Dutch label this logs as varscreen_group_detail.
     */
    GROUP_DETAIL("group_detail", "Group detail"),
    GROUP_OVERVIEW("group_overview", "Group overview", "Groepen overzicht"),
    GROUP_SEARCH("group_search", "Group search", "Groepen zoeken"),

    MESSAGE_COMPOSE("message_compose", "Post compose", "Bericht opstellen"),

    CALENDAR_MONTH("calendar_month", "Calendar month"),
    CALENDAR_DAY("calendar_day", "Calendar day", "Dag overzicht"),

    PROGRESS_TRACKER_GRAPH("progress_tracker_graph", "Progress graph"),
    PROGRESS_TRACKER_LIST("progress_tracker_list", "Progress list"),
    PROGRESS_TRACKER_BODY_COMPOSITION("body_composition", "Body composition", "Lichaamssamenstelling"),

    WORKOUT_CLUB("workout_club", "Club workouts", "Club workout overzicht"),
    WORKOUT_PLATFORM("workout_platform", "Examplegym workouts", "Platform workout overzicht"),
    WORKOUT_CUSTOM("workout_custom", "Custom workouts", "Custom workout overzicht"),
    WORKOUT_DETAIL("workout_detail", "Workout detail"),
    WORKOUT_EDITOR("workout_editor", "Workout editor", "Workout editor"),

    CLUB_DETAIL("club_detail", "Club detail"),
    CLUB_DETAIL_MINE("club_detail_mine", "My club detail"),
    CLUB_SWITCHER("club_switcher", "Club switcher", "Club overzicht"),
    CLUB_FINDER("club_finder", "Club finder", "Club kaart"),

    CHALLENGE_OVERVIEW("challenge_overview", "Challenge overview", "Challenge overzicht"),
    CHALLENGE_DETAIL("challenge_detail", "Challenge detail"),

    ACHIEVEMENT_OVERVIEW("achievement_overview", "Achievement overview", "Achievement overzicht"),

    USER_PROFILE("user_profile", "User profile", "Profiel"),
    USER_PROFILE_MINE("user_profile_mine", "My profile", "Persoonlijk profiel"),
    USER_SEARCH("user_search", "Member search", "Leden zoeken"),

    ACTIVITY_BROWSER("activity_browser", "Activity overview", "Activiteit overzicht"),
    ACTIVITY_PLAYER("activity_player", "Activity player", "Activiteit player"),
    ACTIVITY_STATISTICS("activity_statistics", "Activity statistics", "Activiteit statistieken"),
    ACTIVITY_MUSCLES("activity_muscles", "Activity muscle groups", "Activiteit spieren"),
    ACTIVITY_PREVIEW("activity_preview", "Activity preview", "Activiteit voorbeeld"),

    SCHEDULE("schedule", "Class schedule", "Lesrooster"),
    CLASS_DETAIL("class_detail", "Class detail"),

    PRO_CLUB("pro_club", "Pro club", "Word pro"),
    /**
     * A single hyphen counts as non-empty, so PRO logs as screen_pro and sends "-" as its default
     * display name.
     */
    PRO("pro", "Pro", "-"),

    SCANNER_QR_CODE("scanner_qr_code", "QR scanner", "QR scanner"),

    SETTINGS_ACCOUNT("settings_account", "Account settings", "Account instellingen");

    private String key;
    public String englishName;
    public String dutchName;

    /**
     * dutchName stays null here, which selects the varscreen_ prefix in toString.
     */
    ScreenName(final String key, final String englishName) {
        this.key = key;
        this.englishName = englishName;
    }

    ScreenName(final String key, final String englishName, final String dutchName) {
        this.key = key;
        this.englishName = englishName;
        this.dutchName = dutchName;
    }

    @Override
    public final String toString() {
        // TextUtils.isEmpty treats null and "" alike. So HOME yields screen_home, while
        // CALENDAR_MONTH, which has no Dutch label, yields varscreen_calendar_month.
        boolean challenge = !TextUtils.isEmpty(dutchName);
        return (challenge ? "screen_" : "varscreen_") + key;
    }
}
