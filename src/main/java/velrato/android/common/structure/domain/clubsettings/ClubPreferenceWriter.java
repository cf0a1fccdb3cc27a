/*
 * Copies a club into the app preferences under "primary_club." and "feature." keys. The previous
 * primary club is cleared first. Features are rewritten from scratch so that stale flags do not
 * survive. Strings are written only when non-empty, colours are always written with an opaque
 * black fallback, and style keys are written only when the club has a style.
 */
package velrato.android.common.structure.domain.clubsettings;

import android.graphics.Color;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import static velrato.android.common.BaseApplication.prefs;

/**
 * Writes the primary club, its features and its home screen style into the preferences.
 */
public final class ClubPreferenceWriter {

    /**
     * Expects a non-null club with a non-null features list; a null list throws at the loop below.
     * superclubId is a boxed value and is written only when present.
     */
    public static void write(Club club) {
        BaseApplication.clearPrimaryClub();

        // Basic data
        prefs.setLong("profile.primary_club", club.id);
        if (club.superclubId != null) {
            prefs.setLong("primary_club.superclub_id", club.superclubId);
        }
        writeString("primary_club.name", club.name);
        writeString("primary_club.domain", club.domain);
        writeString("primary_club.classes_link", club.classesLink);
        writeString("primary_club.facebook_url", club.facebookPage);
        writeString("primary_club.pro_link", club.proLink);

        // Graphics
        writeString("primary_club.logo", club.logo);
        writeString("primary_club.logo_bg", club.logobg);
        writeString("primary_club.android_application_id", club.androidApplicationId);
        writeString("primary_club.neo_health_affiliate_club_shop_link", club.affiliateShopLink);

        // Colours
        writeColor("primary_club.colour", club.colour);
        writeColor("primary_club.gradient_start", club.gradientStart);
        writeColor("primary_club.gradient_end", club.gradientEnd);
        writeColor("primary_club.accent_color", club.accentColor);

        // Portal Group and features
        prefs.setInt("primary_club.portal_group_id", club.portalGroupId);
        // Removes every key starting with "feature." before the loop. A feature that is missing
        // from the list, or whose type has no case below, therefore leaves no key at all rather
        // than an old value.
        prefs.removeWithPrefix("feature.");
        // Only the listed types write a flag, and each writes its enabled value. Duplicate types
        // in the list overwrite each other, so the last one wins.
        for (ClubFeature feature : club.features) {
            // Only write the features that we care about
            switch (feature.type) {
                case QR_CODES:
                    writeBoolean("feature.enable_qrcodes", feature.enabled);
                    break;
                case COMMUNITY:
                    writeBoolean("feature.enable_community", feature.enabled);
                    break;
                case CHALLENGES:
                    writeBoolean("feature.enable_challenges", feature.enabled);
                    break;
                case PROGRESS_TRACKER:
                    writeBoolean("feature.enable_progress_tracker", feature.enabled);
                    break;
                case TRAINING:
                    writeBoolean("feature.enable_training", feature.enabled);
                    break;
                case PLAN_CREATION:
                    writeBoolean("feature.enable_plan_creation", feature.enabled);
                    break;
                case PLATFORM_PLANS:
                    writeBoolean("feature.enable_platform_plans", feature.enabled);
                    break;
                case CLUB_PLANS:
                    writeBoolean("feature.enable_club_plans", feature.enabled);
                    break;
                case CUSTOM_HOME_SCREEN:
                    writeBoolean("feature.enable_custom_homescreen", feature.enabled);
                    break;
                case NUTRITION:
                    writeBoolean("feature.enable_nutrition", feature.enabled);
                    break;
                case NEO_HEALTH_ONE:
                    writeBoolean("feature.enable_neo_health_one", feature.enabled);
                    break;
                case NEO_HEALTH_ONYX:
                    writeBoolean("feature.enable_neo_health_onyx", feature.enabled);
                    break;
                case CLUB_FINDER:
                    writeBoolean("feature.enable_club_picker", feature.enabled);
                    break;
                case ACTIVITY_CALENDAR:
                    writeBoolean("feature.enable_activity_calendar", feature.enabled);
                    break;
            }
        }

        // Style
        ClubStyle style = club.style;
        // When style is null, none of the style keys is touched here.
        if (style != null) {
            writeString("primary_club.homescreen_background_color", style.backgroundColor);
            writeString("primary_club.horizontal_text_alignment", style.horizontalTextAlignment);
            prefs.setBool("primary_club.text_shadow_enabled", style.textShadowEnabled);
            prefs.setInt("primary_club.items_per_row", style.itemsPerRow);
            writeString("primary_club.homescreen_items_shape", style.shape);
        }
    }

    /**
     * Null or empty values are skipped, so the key keeps whatever value it had after
     * clearPrimaryClub.
     */
    private static void writeString(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            prefs.setString(key, value);
        }
    }

    /**
     * Always writes a value, even for null or malformed input; in those cases it writes opaque
     * black.
     */
    private static void writeColor(String key, String value) {
        int color = parseColor(value);
        prefs.setInt(key, color);
    }

    /**
     * Example: "abc" becomes "aabbcc" and then "#aabbcc", which parses to 0xFFAABBCC. "#abc" has
     * length 4, so it is not expanded, and Color.parseColor rejects "#abc". A null value throws on
     * length(). Both of these failures are caught, and the method returns 0xFF000000.
     */
    private static int parseColor(String value) {
        int color = 0xFF000000; // opaque black
        try {
            // Build the #RRGGBB format
            String hex = value;
            if (hex.length() == 3) {
                // Expand the short RGB form by doubling each digit
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1)
                        + hex.charAt(2) + hex.charAt(2);
            }
            if (!hex.startsWith("#")) {
                hex = "#" + hex;
            }
            color = Color.parseColor(hex);
        } catch (Exception ignored) {
        }

        return color;
    }

    private static void writeBoolean(String key, boolean b) {
        prefs.setBool(key, b);
    }

}
