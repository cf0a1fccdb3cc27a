/*
 * Holds one club record as read from the API, one public field per JSON key; LoganSquare's
 * @JsonObject and @JsonField annotations tie each field to its key, and
 * ClubV0JsonModel$$JsonObjectMapper reads and writes the fields directly.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ClubV0JsonModel {

    @JsonField(name = "accent_color")
    @Nullable
    public String accentColor;
    @JsonField(name = "affiliate_shop_link")
    @Nullable
    public String affiliateShopLink;
    @JsonField(name = "android_application_id")
    @NonNull
    public String androidApplicationId;
    @JsonField
    @Nullable
    public String background;
    @JsonField
    @Nullable
    public String city;
    @JsonField(name = "classes_link")
    @Nullable
    public String classesLink;
    @JsonField(name = "club_info_cover_image")
    @Nullable
    public String clubInfoCoverImage;
    @JsonField(name = "club_info_link")
    @Nullable
    public String clubInfoLink;
    @JsonField
    @Nullable
    public String color;
    @JsonField(name = "country_code")
    @NonNull
    public String countryCode;
    @JsonField
    @Nullable
    public String description;
    @JsonField
    @NonNull
    public String domain;
    @JsonField
    @Nullable
    public String email;
    /**
     * Null when the key is absent or not an array, and empty when the array is empty.
     */
    @JsonField(name = "enabled_devices")
    @Nullable
    public List<String> enabledDevices;
    @JsonField(name = "fb_page")
    @Nullable
    public String facebookPage;
    @JsonField
    @NonNull
    public ClubFeatureJsonModel features;
    @JsonField(name = "formatted_address")
    @NonNull
    public String formattedAddress;
    @JsonField(name = "gps_location")
    @NonNull
    public ClubLocationJsonModel gpsLocation;
    @JsonField(name = "gradient_dark")
    @Nullable
    public String gradientDark;
    @JsonField(name = "gradient_light")
    @Nullable
    public String gradientLight;
    /**
     * The JSON key is id; as a primitive int it reads 0 when the key is missing.
     */
    @JsonField(name = "id")
    @NonNull
    public int clubId;
    @JsonField(name = "ios_app_id")
    @NonNull
    public String iosAppId;
    @JsonField(name = "lang")
    @NonNull
    public String language;
    @JsonField
    @Nullable
    public String logo;
    @JsonField
    @NonNull
    public String name;
    @JsonField(name = "opening_notes")
    @Nullable
    public String openingNotes;
    @JsonField(name = "opening_periods")
    @Nullable
    public List<ClubOpeningPeriodJsonModel> openingPeriods;
    @JsonField
    @Nullable
    public String phone;
    @JsonField(name = "portal_group_id")
    @NonNull
    public int portalGroupId;
    @JsonField(name = "print_logo")
    @Nullable
    public String printLogo;
    @JsonField(name = "pro_link")
    @Nullable
    public String proLink;
    @JsonField
    @Nullable
    public List<ClubServiceJsonModel> services;
    @JsonField(name = "street_name")
    @NonNull
    public String streetName;
    /**
     * Boxed so that a missing or null superclub_id stays null instead of becoming 0.
     */
    @JsonField(name = "superclub_id")
    @Nullable
    public Long superclubId;
    /**
     * Written on every serialize, even when it is 0.
     */
    @JsonField(name = "timestamp_edit")
    @NonNull
    public long timestampEdit;
    @JsonField(name = "url_id")
    @NonNull
    public String urlId;
    @JsonField
    @Nullable
    public String website;
    @JsonField
    @Nullable
    public String zipcode;
}
