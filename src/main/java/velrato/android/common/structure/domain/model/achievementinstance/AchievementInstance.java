/*
 * Holds the state of one achievement: the definition id it refers to, its progress, its deleted
 * and viewed flags and the time it was achieved. The constructor copies three inputs into both the
 * mutable fields and the final alias fields. Later writes to achievementId, progress or timestamp
 * are therefore not reflected in id, percentage or date.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import velrato.android.common.structure.data.units.DateTime;

public final class AchievementInstance {
    public long achievementId;
    public int progress;
    boolean deleted;
    public DateTime timestamp;
    public boolean viewed;
    /** The same values as achievementId, progress (a percentage) and timestamp, under the names the screens use. */
    public final long id;
    public final int percentage;
    public final DateTime date;

    public AchievementInstance(long achievementId, int progress, boolean deleted, DateTime timestamp, boolean viewed) {
        this.achievementId = achievementId;
        this.progress = progress;
        this.deleted = deleted;
        this.timestamp = timestamp;
        this.viewed = viewed;
        this.id = achievementId;
        this.percentage = progress;
        this.date = timestamp;
    }
}
