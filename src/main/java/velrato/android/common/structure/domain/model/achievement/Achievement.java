/*
 * Pairs a user's progress record with the achievement definition it belongs to and derives display
 * state from the two. An achievement counts as earned once its progress timestamp is after the
 * epoch. It counts as new when that timestamp is later than the stored last visit and the progress
 * is not yet viewed. The image path falls back to one shared placeholder until the achievement is
 * earned.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.graphics.Color;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;

public final class Achievement {
    public static int[] colors = {Color.parseColor("#1397fd"), Color.parseColor("#d9d5d4")};

    public static int[] lockedColors = {Color.parseColor("#ece8e7")};

    public final AchievementInstance progress;
    public final AchievementDefinition definition;

    public Achievement(AchievementInstance progress, AchievementDefinition definition) {
        this.progress = progress;
        this.definition = definition;
    }

    public final String getImagePath() {
        // Every unearned achievement shows the same placeholder file, whatever its definition
        // names.
        String imageName = isAchieved() ? definition.imageName : "not_achieved.png";
        return BaseApplication.ApiConfig.getStaticHostname() + "/images/achievements/" + imageName;
    }

    public final boolean isAchieved() {
        // A timestamp of zero millis, or below, means not earned.
        return progress.timestamp.toMillis() > 0;
    }

    public final boolean isNew() {
        // The stored setting is read on every call, so updating it after a visit immediately turns
        // earlier achievements from new to not new.
        DateTime lastVisited = DateTime.ofMillis(BaseApplication.AppSettings.getLong("achievements_last_visited"));

        // Both conditions must hold: a strictly later timestamp alone is not enough once the
        // progress is marked viewed.
        return progress.timestamp.isAfter(lastVisited) && !progress.viewed;
    }
}
