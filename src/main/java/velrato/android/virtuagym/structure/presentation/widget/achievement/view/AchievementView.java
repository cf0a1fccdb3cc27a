/*
 * Display contract that the presenter calls back through: show a list together with its total
 * count, show one achievement's detail, or open the full achievements screen.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

public interface AchievementView {
    void showAchievements(List<Achievement> items, int totalCount);
    void showAchievementDetail(Achievement item);
    void openAchievements();
}
