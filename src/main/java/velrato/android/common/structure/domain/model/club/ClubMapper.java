/*
 * Converts club data into Club objects from two sources: a list of API JSON models (mapList) and
 * one local database row (fromCursor, which mapCursor delegates to). The JSON path also builds a
 * feature list for each club through the features field and attaches it, while the cursor path
 * leaves features unset. The database keeps colours as ints, which formatColor turns back into
 * six-digit hex strings. It keeps opening hours and services as JSON text, which is parsed with
 * LoganSquare. parseColor goes the other way, from a hex string to a Color int.
 */
package velrato.android.common.structure.domain.model.club;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper.ClubFeatureList;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubMapper extends Mappers implements Mappers.CursorMapper, Mappers.JsonListMapper<ClubV0JsonModel, Club> {
    /**
     * Must be non-null before mapList runs, because it is the enclosing instance for each
     * ClubFeatureList. A null value makes the first element throw NullPointerException. The
     * constructor does not set it.
     */
    ClubFeatureMapper features;

    public ClubMapper() {
    }

    public final Object mapCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    public final List<Club> mapList(List<ClubV0JsonModel> jsonModelList) {
        List<Club> clubList = new ArrayList();

        for(int i = 0; i < jsonModelList.size(); ++i) {
            ClubV0JsonModel club = jsonModelList.get(i);
            ClubV0JsonModel clubV0JsonModel = club;
            // Stays null when the JSON has no location. Otherwise latitude and longitude are
            // joined with a comma, so 52.1 and 4.3 give "52.1,4.3". fromCursor passes the stored
            // location string in the same constructor slot.
            String gpsLocation = null;

            if (clubV0JsonModel.gpsLocation != null) {
                gpsLocation =  clubV0JsonModel.gpsLocation.lat + "," + clubV0JsonModel.gpsLocation.lng;
            }

            // The argument order must match both the Club constructor and the call in fromCursor.
            // The JSON fields color, gradientLight and gradientDark fill the slots that the cursor
            // path fills with colour, gradient_start and gradient_end.
            Club newClub = new Club(clubV0JsonModel.clubId, clubV0JsonModel.superclubId, clubV0JsonModel.urlId, clubV0JsonModel.name, clubV0JsonModel.facebookPage, clubV0JsonModel.proLink, clubV0JsonModel.description, clubV0JsonModel.logo, clubV0JsonModel.printLogo, clubV0JsonModel.domain, clubV0JsonModel.background, clubV0JsonModel.color, clubV0JsonModel.gradientLight, clubV0JsonModel.gradientDark, clubV0JsonModel.clubInfoLink, clubV0JsonModel.classesLink, clubV0JsonModel.androidApplicationId, clubV0JsonModel.iosAppId, clubV0JsonModel.openingPeriods, clubV0JsonModel.openingNotes, clubV0JsonModel.countryCode, clubV0JsonModel.streetName, clubV0JsonModel.zipcode, clubV0JsonModel.city, clubV0JsonModel.website, clubV0JsonModel.email, clubV0JsonModel.phone, gpsLocation, clubV0JsonModel.accentColor, clubV0JsonModel.formattedAddress, clubV0JsonModel.language, clubV0JsonModel.clubInfoCoverImage, clubV0JsonModel.portalGroupId, clubV0JsonModel.services, clubV0JsonModel.affiliateShopLink);

            // The list is an inner-class instance bound to the features mapper and keyed by the
            // club id.
            ClubFeatureMapper.ClubFeatureList clubFeatures = this.features.new ClubFeatureList(clubV0JsonModel.clubId);
            // The JSON features object must be present, since each of the following lines reads a
            // field from it and a null would throw NullPointerException.
            ClubFeatureJsonModel list = clubV0JsonModel.features;
            ClubFeatureJsonModel clubFeaturesJsonModel = list;
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.QR_CODES, clubFeaturesJsonModel.qrCodes);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.COMMUNITY, clubFeaturesJsonModel.community);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.CHALLENGES, clubFeaturesJsonModel.challenges);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.PROGRESS_TRACKER, clubFeaturesJsonModel.progressTracker);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.ACTIVITY_CALENDAR, clubFeaturesJsonModel.activityCalendar);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.TRAINING, clubFeaturesJsonModel.training);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.CLUB_PLANS, clubFeaturesJsonModel.clubPlans);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.PLATFORM_PLANS, clubFeaturesJsonModel.platformPlans);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.PLAN_CREATION, clubFeaturesJsonModel.planCreation);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.CUSTOM_HOME_SCREEN, clubFeaturesJsonModel.customHomeScreen);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.NUTRITION, clubFeaturesJsonModel.nutrition);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.EXTRA_CALORIES, clubFeaturesJsonModel.extraCalories);
            ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.CLUB_FINDER, clubFeaturesJsonModel.clubFinder);

            // Device features are derived from the enabledDevices strings by exact match, and both
            // are added in every case. For example, ["neo_health_one"] gives Onyx false and One
            // true, and a missing list gives both false.
            List<String> syncProviders = clubV0JsonModel.enabledDevices;
            if (syncProviders != null) {
                ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.NEO_HEALTH_ONYX, syncProviders.contains("neo_health_onyx"));
                ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.NEO_HEALTH_ONE, syncProviders.contains("neo_health_one"));
            } else {
                ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.NEO_HEALTH_ONYX, false);
                ClubFeatureList.addFeature(clubFeatures, ClubFeatureType.NEO_HEALTH_ONE, false);
            }

            newClub.setFeatures(clubFeatures);
            clubList.add(newClub);
        }

        return clubList;
    }

    public static int parseColor(String colorStr) {
        // Returned whenever parsing fails. A null string, invalid hex digits or a length that
        // Color.parseColor rejects all end in the catch block and give black.
        int color = Color.BLACK;

        try {
            // A three-character value has each digit doubled, so "abc" becomes "aabbcc" and then
            // "#aabbcc". "ff0000" becomes "#ff0000", and "#ff0000" is left unchanged.
            if (colorStr.length() == 3) {
                colorStr = "" + colorStr.charAt(0) + colorStr.charAt(0) + colorStr.charAt(1) + colorStr.charAt(1) + colorStr.charAt(2) + colorStr.charAt(2);
            }

            // Color.parseColor expects hex colours to start with '#', so the prefix is added when
            // it is missing.
            if (!colorStr.startsWith("#")) {
                colorStr = "#" + colorStr;
            }
            color = Color.parseColor(colorStr);

        } catch (Exception ignored) {
        }

        return color;
    }

    public final Club fromCursor(Cursor cursor) {
        // Both lists start empty, so an empty or null column value, or JSON that fails to parse,
        // leaves an empty list instead of null.
        List<ClubOpeningPeriodJsonModel> hoursList = new ArrayList<>();
        List<ClubServiceJsonModel> clubServiceList = new ArrayList<>();

        try {
            String hoursStr = CursorHelper.getString(cursor, "hours");
            if (!TextUtils.isEmpty(hoursStr)) {
                hoursList = LoganSquare.parseList(hoursStr, ClubOpeningPeriodJsonModel.class);
            }
        } catch (IOException e) {
            // Malformed JSON is only printed. hoursList keeps its empty value, and mapping
            // continues with the services column.
            e.printStackTrace();
        }

        try {
            String servicesStr = CursorHelper.getString(cursor, "services");
            if (!TextUtils.isEmpty(servicesStr)) {
                clubServiceList = LoganSquare.parseList(servicesStr, ClubServiceJsonModel.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        long id = CursorHelper.getLong(cursor, "id");
        long superClubId = CursorHelper.getLong(cursor, "superclub_id");
        String urlId = CursorHelper.getString(cursor, "url_id");
        String name = CursorHelper.getString(cursor, "name");
        String facebookPage = CursorHelper.getString(cursor, "facebook_page");
        String proLink = CursorHelper.getString(cursor, "pro_link");
        String description = CursorHelper.getString(cursor, "description");
        String logo = CursorHelper.getString(cursor, "logo");
        String printLogo = CursorHelper.getString(cursor, "print_logo");
        String domain = CursorHelper.getString(cursor, "domain");
        String logobg = CursorHelper.getString(cursor, "logobg");
        // Colours are stored as ints and turned into hex strings without '#', the form that
        // parseColor accepts.
        String colour = formatColor(CursorHelper.getInt(cursor, "colour"));
        String gradientStart = formatColor(CursorHelper.getInt(cursor, "gradient_start"));
        String gradientEnd = formatColor(CursorHelper.getInt(cursor, "gradient_end"));
        String infoLink = CursorHelper.getString(cursor, "info_link");
        String classesLink = CursorHelper.getString(cursor, "classes_link");
        String androidApplicationId = CursorHelper.getString(cursor, "android_application_id");
        String iosAppId = CursorHelper.getString(cursor, "ios_app_id");
        List<ClubOpeningPeriodJsonModel> hours = hoursList;
        String hoursNotes = CursorHelper.getString(cursor, "hours_notes");
        String countryCode = CursorHelper.getString(cursor, "country_code");
        String streetname = CursorHelper.getString(cursor, "street_name");
        String zipcode = CursorHelper.getString(cursor, "zipcode");
        String city = CursorHelper.getString(cursor, "city");
        String website = CursorHelper.getString(cursor, "website");
        String email = CursorHelper.getString(cursor, "email");
        String phone = CursorHelper.getString(cursor, "phone");
        String location = CursorHelper.getString(cursor, "location");
        String accentColor = formatColor(CursorHelper.getInt(cursor, "accent_color"));
        String formattedAddress = CursorHelper.getString(cursor, "formatted_address");
        String lang = CursorHelper.getString(cursor, "lang");
        String clubInfoCoverImage = CursorHelper.getString(cursor, "club_info_cover_image");
        int portalGroupId = CursorHelper.getInt(cursor, "portal_group_id");
        List<ClubServiceJsonModel> services = clubServiceList;
        String affiliateShopLink = CursorHelper.getString(cursor, "affiliate_shop_link");

        // Uses the same argument order as mapList. No feature list is attached to clubs read from
        // the database.
        Club club = new Club(id, superClubId, urlId, name, facebookPage, proLink, description, logo, printLogo, domain, logobg, colour, gradientStart, gradientEnd, infoLink, classesLink, androidApplicationId, iosAppId, hours, hoursNotes, countryCode, streetname, zipcode, city, website, email, phone, location, accentColor, formattedAddress, lang, clubInfoCoverImage, portalGroupId, services, affiliateShopLink);

        return club;
    }

    private static String formatColor(int color) {
        // Masking with 0xFFFFFF (16777215) drops the alpha byte, and %06X pads the result to six
        // uppercase hex digits. For example, an opaque green stored as -16711936 (0xFF00FF00)
        // becomes "00FF00", and 255 becomes "0000FF".
        return String.format("%06X", color & 16777215);
    }
}
