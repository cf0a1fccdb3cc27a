/*
 * Marks an achievement as viewed by setting viewed to 1 in achievement_instance rows matched by
 * the achievement's progress id. The update runs as a TransactionTask, and count() returns the
 * number of rows changed.
 */
package velrato.android.common.structure.domain.db.achievement.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.domain.model.achievement.Achievement;

public final class AchievementViewedUpdate extends TransactionTask {

    private Achievement achievement;

    public AchievementViewedUpdate(Achievement achievement) {
        super();
        this.achievement = achievement;
    }

    @Override
    protected final int count() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("viewed", 1);
        // Every row matching the ach_id clause is updated, and update returns the affected row
        // count, so 0 means no row matched.
        return database.update("achievement_instance", contentValues, whereClause(
                "ach_id", achievement.progress.achievementId), whereArgs(achievement.progress.achievementId));
    }
}
