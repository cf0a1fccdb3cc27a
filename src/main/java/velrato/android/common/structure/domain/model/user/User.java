/*
 * Holds one user's profile as UserMapper builds it from a JSON model. Identity, names, timestamps
 * and id lists are fixed at construction, while birthday, location, gender, height and the units
 * stay open to change. lastUpdated records the latest change: setBirthday and markModified set it
 * to the current time through updateLastUpdated. Writing the public mutable fields directly leaves
 * lastUpdated unchanged.
 */
package velrato.android.common.structure.domain.model.user;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;

import java.util.ArrayList;
import java.util.List;

public final class User {

    // These members can't change
    public final String firstName,
            lastName,
            username,
            email,
            fullName,
            avatarUrl;
    private final String displayName;
    /**
     * These are stored as raw numbers with no conversion, unlike lastUpdated, which the mapper
     * builds from a count of seconds.
     */
    public final long userId,
            createdAt,
            updatedAt,
            joinedAt,
            lastLoginAt,
            lastActivityAt,
            lastSyncedAt,
            expiresAt;

    public final Weight weight;
    /** The same values as {@link #avatarUrl} and {@link #isPremium}, under the names the sync and menu use. */
    public final String avatar;
    public final boolean premium;
    public final boolean isPremium,
            isActive;
    private final boolean isDeleted;
    public final String referralCode,
            ssoToken,
            currency;

    /**
     * Never null after construction: a null argument is replaced by a new empty list, and any
     * other list is kept by reference, so later changes to the caller's list show here.
     */
    public final List<Integer> clubIds,
            activityDefinitionIds,
            planIds,
            foodPlanIds;
    /**
     * Stored as passed, with no empty-list default, and not final, so it may be null or be
     * replaced later.
     */
    public List<String> tags;

    // These members can change
    public String birthday,
            city,
            timeZone,
            country;
    public Gender gender;
    public Length height;
    /**
     * The mapper passes the same unit it used to build height, so the two agree at construction;
     * changing one later does not change the other.
     */
    public LengthUnit heightUnit;
    public WeightUnit weightUnit;
    public DateTime lastUpdated;

    public User(long userId, String username, String email, String displayName, String fullName,
                String firstName, String lastName, Gender gender, String birthday, String avatarUrl,
                String city, boolean isPremium, boolean isActive, String timeZone, String country,
                Length height, Weight weight, LengthUnit heightUnit, WeightUnit weightUnit,
                List<Integer> clubIds, DateTime lastUpdated, long createdAt, long updatedAt,
                long lastSyncedAt, long expiresAt, String referralCode, String ssoToken,
                String currency, List<Integer> activityDefinitionIds, List<Integer> planIds,
                List<Integer> foodPlanIds, List<String> tags, boolean isDeleted, long joinedAt,
                long lastLoginAt, long lastActivityAt) {
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.displayName = displayName;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.birthday = birthday;
        this.avatarUrl = avatarUrl;
        this.avatar = avatarUrl;
        this.city = city;
        this.isPremium = isPremium;
        this.premium = isPremium;
        this.isActive = isActive;
        this.timeZone = timeZone;
        this.country = country;
        this.height = height;
        this.weight = weight;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        // The same null-to-empty rule applies to the three other id lists below, so readers can
        // iterate them without null checks.
        this.clubIds = clubIds == null ? new ArrayList<>() : clubIds;
        this.lastUpdated = lastUpdated;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastSyncedAt = lastSyncedAt;
        this.expiresAt = expiresAt;
        this.referralCode = referralCode;
        this.ssoToken = ssoToken;
        this.currency = currency;
        this.activityDefinitionIds = activityDefinitionIds == null ? new ArrayList<>() : activityDefinitionIds;
        this.planIds = planIds == null ? new ArrayList<>() : planIds;
        this.foodPlanIds = foodPlanIds == null ? new ArrayList<>() : foodPlanIds;
        this.tags = tags;
        this.isDeleted = isDeleted;
        this.joinedAt = joinedAt;
        this.lastLoginAt = lastLoginAt;
        this.lastActivityAt = lastActivityAt;
    }

    /** Records a change of a mutable field, as {@link #updateLastUpdated()} does. */
    public final void markModified() {
        updateLastUpdated();
    }

    /**
     * Sets lastUpdated to now and returns that same value, so a caller can record a change and
     * read the new time in one step.
     */
    public final DateTime updateLastUpdated() {
        lastUpdated = DateTime.now();
        return lastUpdated;
    }

    /**
     * Birthday is the one mutable field with a setter here, and the setter also refreshes
     * lastUpdated.
     */
    public final void setBirthday(String birthday) {
        this.birthday = birthday;
        updateLastUpdated();
    }
}
