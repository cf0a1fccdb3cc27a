/*
 * Holds a user's public profile and activity totals, filled either from JSON by its mapper or from
 * stored preferences by loadProfile. getDisplayName compares userId with the user id kept in
 * preferences and returns a localized word for that user instead of the name.
 */
package velrato.android.virtuagym.db;

import android.content.Context;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.AppPreferences;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class UserInfo {
    @JsonField
    public int userId;
    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayName;
    @JsonField
    public boolean userFollowing;
    @JsonField
    public boolean isOnline;
    @JsonField
    public boolean userLiked;
    @JsonField
    public int likeCount;
    @JsonField
    public String gender;
    /**
     * A value of -1 marks a total that neither JSON nor loadProfile has set, distinct from a real
     * 0.
     */
    @JsonField
    public long totalKcal = -1;
    @JsonField
    public long totalMinutes = -1;
    @JsonField
    public long totalKm = -1;
    @JsonField
    public long fitnessPoints = -1;
    @JsonField
    public int privacyContact;
    @JsonField
    public String city;
    @JsonField
    public String country;
    @JsonField
    public String coverPhoto;
    @JsonField
    public int pro;

    /**
     * Any other user gets userDisplayName, which stays null if the JSON lacked it.
     */
    public final String getDisplayName(Context context) {
        if (userId == Virtuagym.preferences.getUserIdPref()) {
            return context.getString(R.string.social_you);
        } else {
            return userDisplayName;
        }
    }

    /**
     * Overwrites the id, avatar, cover photo, name, place and totals from preferences. Fields such
     * as gender, likeCount and pro keep whatever they held.
     */
    public final void loadProfile() {
        this.userId = Virtuagym.preferences.getUserIdPref();

        this.coverPhoto = Virtuagym.preferences.getString("profile.coverimg", null);

        // An empty or missing avatar preference is replaced by a default picture path, chosen with
        // AppPreferences.isFemale().
        this.userAvatar = Virtuagym.preferences.getString("profile.avatar", "").equals("") ?
                AppPreferences.isFemale() ? "/images/default-profile-picture-male.jpg"
                        : "/images/default-profile-picture-female.jpg"
                : Virtuagym.preferences.getString("profile.avatar", null);
        // A full name of exactly "-" is treated as unset, and the username is used instead.
        this.userDisplayName = "-".equals(Virtuagym.preferences.getString("profile.fullname", null)) ?
                Virtuagym.preferences.getString("profile.username", null) : Virtuagym.preferences.getString("profile.fullname", null);
        // City and country default to empty strings rather than null.
        this.city = Virtuagym.preferences.getString("profile.city", "");
        this.country = Virtuagym.preferences.getString("profile.country", "");

        this.totalKcal = Virtuagym.preferences.getLong("profile.total_kcal");
        this.totalMinutes = Virtuagym.preferences.getLong("profile.total_min");
        this.totalKm = Virtuagym.preferences.getLong("profile.total_km");
        this.fitnessPoints = Virtuagym.preferences.getLong("profile.fitnesspoints");
    }
}
