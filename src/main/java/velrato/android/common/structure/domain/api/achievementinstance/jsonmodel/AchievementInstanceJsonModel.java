package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The user's progress on one achievement, as the API sends it.
 */
@JsonObject
public class AchievementInstanceJsonModel {
    @JsonField(name = "ach_id")
    public long achievementId;
    @JsonField(name = "progress")
    public int progress;
    @JsonField(name = "deleted")
    public int deleted;
    @JsonField(name = "timestamp_achieved")
    public long timestampAchieved;
}
