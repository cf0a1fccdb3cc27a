/*
 * Callbacks the presenter and activity use to set the title, fill the grid and show one
 * achievement's dialog.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

public interface AchievementView {
    void showAchievementDialog(Achievement achievement);

    void showAchievements(List<Achievement> list);

    void showTitle();
}
