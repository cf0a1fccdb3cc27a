/*
 * Answers feature questions for the current club from the preferences held in
 * BaseApplication.prefs. Instance methods pass a boolean resource, read through the context, as
 * the default argument, so they need a ClubFeatures object. The static methods use no resource and
 * can be called without one. Several has methods only forward to another check, and hasDevices
 * combines the two device flags.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.Context;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.R;

public final class ClubFeatures {

    /**
     * Used only by getBooleanResource to reach the app resources.
     */
    private Context context;

    public ClubFeatures(Context context) {
        this.context = context;
    }

    public final boolean isPlanCreationEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_plan_creation", getBooleanResource(R.bool.feature_enable_plan_creation_default));
    }

    public final boolean isPlatformPlansEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_platform_plans", getBooleanResource(R.bool.feature_enable_platform_plans_default));
    }

    public final boolean isCustomHomescreenEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_custom_homescreen", getBooleanResource(R.bool.feature_enable_custom_homescreen));
    }

    public static boolean isNeoHealthOneEnabled() {
        // Uses the one-argument getBoolean, so no resource default is supplied for this key.
        return BaseApplication.prefs.getBoolean("feature.enable_neo_health_one");
    }

    public static boolean isNeoHealthOnyxEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_neo_health_onyx");
    }

    public final boolean isNutritionEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_nutrition", getBooleanResource(R.bool.feature_enable_nutrition_default));
    }

    public final boolean isProgressTrackerEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_progress_tracker", getBooleanResource(R.bool.feature_enable_progress_tracker_default));
    }

    public static boolean hasClassesLink() {
        // Tests only whether the key is present, not its value, so a stored empty link still
        // counts. By contrast, hasNeoHealthAffiliateShopLink rejects empty values.
        return BaseApplication.prefs.preferences.contains("primary_club.classes_link");
    }

    public final boolean getBooleanResource(int id) {
        // Reads the resource on every call. An id that is not a boolean resource makes getBoolean
        // throw Resources.NotFoundException.
        return context.getResources().getBoolean(id);
    }

    public static boolean hasNeoHealthAffiliateShopLink() {
        // TextUtils.isEmpty is true for null and for the empty string, so both a missing key
        // (default null) and an empty stored link give false.
        return !TextUtils.isEmpty(BaseApplication.prefs.getString("primary_club.neo_health_affiliate_club_shop_link", null));
    }

    /** The same as {@link #hasClassesLink()}: the club has a class schedule to book from. */
    public static boolean hasSchedule() {
        return hasClassesLink();
    }

    /** The same as {@link #hasNeoHealthAffiliateShopLink()}. */
    public static boolean hasNeoHealthAffiliateShop() {
        return hasNeoHealthAffiliateShopLink();
    }

    /** The club offers at least one NeoHealth device. */
    public static boolean hasDevices() {
        // True when either device flag is on, for example with One off and Onyx on.
        return isNeoHealthOneEnabled() || isNeoHealthOnyxEnabled();
    }

    /** A connection to another service (Google Fit) is switched on, so the connections overview has one to show. */
    public static boolean hasConnections() {
        return BaseApplication.prefs.getBoolean("google_fit.connection_enabled", false);
    }

    /** The same as {@link #isActivityCalendarEnabled()}. */
    public final boolean hasCalendar() {
        return isActivityCalendarEnabled();
    }

    public final boolean isActivityCalendarEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_activity_calendar", getBooleanResource(R.bool.feature_enable_activity_calendar_default));
    }

    public final boolean isCommunityEnabled() {
        return BaseApplication.prefs.getBoolean("feature.enable_community", getBooleanResource(R.bool.feature_enable_community_default));
    }

}
