package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * The user's account as the API sends it; lastUpdated is in seconds. The field names are those
 * UserMapper reads. For these fields the JSON name says what the field holds, as ProfileCacheWriter
 * stores it: birthday is the avatar, avatarUrl the cover photo, city the birthdate, createdAt to
 * expiresAt the totals, joinedAt to lastActivityAt the like and follow counts.
 */
@JsonObject
public class UserJsonModel {
    @JsonField(name = "user_id")
    public long userId;
    @JsonField(name = "username")
    public String username;
    @JsonField(name = "email")
    public String email;
    @JsonField(name = "firstname")
    public String firstName;
    @JsonField(name = "lastname")
    public String lastName;
    @JsonField(name = "gender")
    public String gender;
    @JsonField(name = "avatar_url")
    public String birthday;
    @JsonField(name = "cover_photo")
    public String avatarUrl;
    @JsonField(name = "birthday")
    public String city;
    @JsonField(name = "premium")
    public int premium;
    @JsonField(name = "active")
    public int active;
    @JsonField(name = "time_zone")
    public String timeZone;
    @JsonField(name = "country")
    public String country;
    @JsonField(name = "height")
    public float height;
    @JsonField(name = "weight")
    public float weight;
    @JsonField(name = "height_unit")
    public String heightUnit;
    @JsonField(name = "weight_unit")
    public String weightUnit;
    @JsonField(name = "club_ids")
    public List<Integer> clubIds;
    @JsonField(name = "last_updated")
    public long lastUpdated;
    @JsonField(name = "total_kcal")
    public long createdAt;
    @JsonField(name = "total_min")
    public long updatedAt;
    @JsonField(name = "total_km")
    public long lastSyncedAt;
    @JsonField(name = "fitness_points")
    public long expiresAt;
    @JsonField(name = "referral_code")
    public String referralCode;
    @JsonField(name = "sso_token")
    public String ssoToken;
    @JsonField(name = "currency")
    public String currency;
    @JsonField(name = "activity_definition_ids")
    public List<Integer> activityDefinitionIds;
    @JsonField(name = "plan_ids")
    public List<Integer> planIds;
    @JsonField(name = "food_plan_ids")
    public List<Integer> foodPlanIds;
    @JsonField(name = "tags")
    public List<String> tags;
    @JsonField(name = "deleted")
    public boolean deleted;
    @JsonField(name = "nr_likes")
    public long joinedAt;
    @JsonField(name = "nr_followers")
    public long lastLoginAt;
    @JsonField(name = "nr_following")
    public long lastActivityAt;
}
