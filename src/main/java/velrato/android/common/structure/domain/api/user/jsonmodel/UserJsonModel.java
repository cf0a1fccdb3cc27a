package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * The user's account as the API sends it; lastUpdated is in seconds.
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
    @JsonField(name = "birthday")
    public String birthday;
    @JsonField(name = "avatar_url")
    public String avatarUrl;
    @JsonField(name = "city")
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
    @JsonField(name = "created_at")
    public long createdAt;
    @JsonField(name = "updated_at")
    public long updatedAt;
    @JsonField(name = "last_synced_at")
    public long lastSyncedAt;
    @JsonField(name = "expires_at")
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
    @JsonField(name = "joined_at")
    public long joinedAt;
    @JsonField(name = "last_login_at")
    public long lastLoginAt;
    @JsonField(name = "last_activity_at")
    public long lastActivityAt;
}
