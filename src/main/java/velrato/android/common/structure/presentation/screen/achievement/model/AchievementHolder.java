/*
 * Carries the AchievementQuery that the presenter loads achievements from; the field is filled by
 * member injection.
 */
package velrato.android.common.structure.presentation.screen.achievement.model;

import velrato.android.common.structure.domain.db.achievement.AchievementQuery;

public final class AchievementHolder {
    public AchievementQuery data;
}
