package velrato.android.common.structure.domain.model.achievementinstance;

import velrato.android.common.structure.data.units.DateTime;

/**
 * Progress of one achievement. The deleted flag is only visible inside this package, including to
 * the mapper.
 */
public final class AchievementInstance {
    public long achievementId;
    public int progress;
    boolean deleted;
    public DateTime timestamp;
    public boolean viewed;

    public AchievementInstance(long achievementId, int progress, boolean deleted, DateTime timestamp, boolean viewed) {
        this.achievementId = achievementId;
        this.progress = progress;
        this.deleted = deleted;
        this.timestamp = timestamp;
        this.viewed = viewed;
    }
}
