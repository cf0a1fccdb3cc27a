/*
 * Catalog of tracked user actions, each with a short key, an English label and, for the four club
 * switcher entries only, a Dutch label. toString prefixes the key with action_, so MENU_FAB_ITEM
 * logs as action_menu_fab_item. ActionEvent sends the English label as internalName and uses the
 * Dutch label as its default display name.
 */
package velrato.android.virtuagym.structure.analytics.tracking.names;

public enum ActionEventName {
    MENU_CHS_ITEM("menu_chs_item", "Custom home screen button"),
    MENU_FAB_BUTTON("menu_fab_button", "FAB button"),
    MENU_FAB_ITEM("menu_fab_item", "FAB item"),
    MENU_SIDE_BUTTON("menu_side_button", "Side menu button"),
    MENU_SIDE_ITEM("menu_side_item", "Side menu item"),
    MENU_SIDE_MCS_OPEN("side_switch_open", "Club switcher opened", "club switcher geopend"),
    MENU_SIDE_MCS_CLOSE("side_switch_close", "Club switched closed", "club switcher gesloten"),
    MENU_SIDE_MCS_SWITCH_TO_SUBCLUB("branch_switched", "branch switched", "vestiging verandered"),
    MENU_SIDE_MCS_SWITCH_TO_CLUB("club_switched", "company switched", "bedrijf verandered"),

    BANNER("banner", "Banner"),

    WORKOUT_ADD("workout_add", "Workout added"),
    ACTIVITY_ADD("activity_add", "Activity added"),
    ACTIVITY_ADD_MULTIPLE("multiple_activity", "multiple activities added"),

    CLUB_ADD("club_add", "Club added"),
    CLUB_SWITCH("club_switch", "Club switched"),

    FACEBOOK_LOGIN("facebook_login", "Facebook login button"),
    EMAIL_LOGIN("email_login", "Email login button"),
    EMAIL_REGISTER("email_register", "Email register button"),
    FORGOT_PASSWORD("forgot_password", "Forgot password");

    /**
     * The key is only reachable through toString.
     */
    private String key;
    public String englishName;
    public String dutchName;

    /**
     * Constants built with two arguments leave dutchName null, so ActionEvent sends no displayName
     * for them unless the caller supplies one.
     */
    ActionEventName(final String key, final String englishName) {
        this.key = key;
        this.englishName = englishName;
    }

    ActionEventName(final String key, final String englishName, final String dutchName) {
        this.key = key;
        this.englishName = englishName;
        this.dutchName = dutchName;
    }

    @Override
    public final String toString() {
        // Example: CLUB_SWITCH gives action_club_switch.
        return "action_" + key;
    }
}
