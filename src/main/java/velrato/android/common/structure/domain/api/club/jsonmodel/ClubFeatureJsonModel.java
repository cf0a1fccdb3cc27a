/*
 * Carries the thirteen on/off feature flags of a club, each filled by
 * ClubFeatureJsonModel$$JsonObjectMapper from the JSON key in its JsonField annotation.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The features a club has switched on for the app.
 */
@JsonObject
public class ClubFeatureJsonModel {
    @JsonField(name = "qr_codes")
    public boolean qrCodes;
    @JsonField(name = "community")
    public boolean community;
    @JsonField(name = "challenges")
    public boolean challenges;
    @JsonField(name = "progress_tracker")
    public boolean progressTracker;
    @JsonField(name = "activity_calendar")
    public boolean activityCalendar;
    @JsonField(name = "training")
    public boolean training;
    @JsonField(name = "club_plans")
    public boolean clubPlans;
    @JsonField(name = "platform_plans")
    public boolean platformPlans;
    @JsonField(name = "plan_creation")
    public boolean planCreation;
    /**
     * The Java name spells HomeScreen with a capital S while the key is "custom_homescreen"; the
     * mapper reads and writes that same key, so rename the field only together with its mapper.
     */
    @JsonField(name = "custom_homescreen")
    public boolean customHomeScreen;
    @JsonField(name = "nutrition")
    public boolean nutrition;
    @JsonField(name = "extra_calories")
    public boolean extraCalories;
    @JsonField(name = "club_finder")
    public boolean clubFinder;
}
