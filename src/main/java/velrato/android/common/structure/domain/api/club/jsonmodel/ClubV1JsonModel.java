/*
 * Holds one club record whose public fields are read and written directly by
 * ClubV1JsonModel$$JsonObjectMapper. Each camelCase field pairs with a snake_case JSON key, for
 * example accentColor with accent_color. The @NonNull and @Nullable marks are not enforced by that
 * mapper: a @NonNull String stays null when its key is missing, and @NonNull on the int and long
 * fields changes nothing, since they default to 0.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ClubV1JsonModel {

    @Nullable
    @JsonField
    public String accentColor;

    @NonNull
    @JsonField
    public String androidApplicationId;

    @Nullable
    @JsonField
    public String background;

    @Nullable
    @JsonField
    public String city;

    @Nullable
    @JsonField
    public String classesLink;

    /**
     * A missing club_id leaves 0, which cannot be told apart from a real id of 0.
     */
    @NonNull
    @JsonField
    public int clubId;

    @Nullable
    @JsonField
    public String clubInfoCoverImage;

    @Nullable
    @JsonField
    public String clubInfoLink;

    @Nullable
    @JsonField
    public String color;

    @NonNull
    @JsonField
    public String countryCode;

    @Nullable
    @JsonField
    public String description;

    @NonNull
    @JsonField
    public String domain;

    @Nullable
    @JsonField
    public String email;

    @Nullable
    @JsonField
    public String fbPage;

    @NonNull
    @JsonField
    public String formattedAddress;

    @NonNull
    @JsonField
    public ClubLocationJsonModel gpsLocation;

    @Nullable
    @JsonField
    public String gradientDark;

    @Nullable
    @JsonField
    public String gradientLight;

    @NonNull
    @JsonField
    public String iosAppId;

    @NonNull
    @JsonField
    public String lang;

    @Nullable
    @JsonField
    public String logo;

    @NonNull
    @JsonField
    public String name;

    @Nullable
    @JsonField
    public String openingNotes;

    /**
     * Null when the key is missing or its value is not an array; an empty list for []. Entries may
     * be null.
     */
    @Nullable
    @JsonField
    public List<ClubOpeningPeriodJsonModel> openingPeriods;

    @Nullable
    @JsonField
    public String phone;

    @NonNull
    @JsonField
    public int portalGroupId;

    @Nullable
    @JsonField
    public String printLogo;

    @Nullable
    @JsonField
    public String proLink;

    /**
     * Same rules as openingPeriods.
     */
    @Nullable
    @JsonField
    public List<ClubServiceJsonModel> services;

    @NonNull
    @JsonField
    public String streetName;

    /**
     * Stored as a 64-bit number; 0 when absent or null in the JSON.
     */
    @NonNull
    @JsonField
    public long timestampEdit;

    @NonNull
    @JsonField
    public String urlId;

    @Nullable
    @JsonField
    public String website;

    @Nullable
    @JsonField
    public String zipcode;
}
