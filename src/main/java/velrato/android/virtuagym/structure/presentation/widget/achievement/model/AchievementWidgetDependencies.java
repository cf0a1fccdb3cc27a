/*
 * Holds the two achievement data dependencies that AchievementWidgetDependenciesMembersInjector
 * fills in after AchievementWidgetDependenciesProvider creates an instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import velrato.android.common.structure.domain.db.achievement.AchievementPlaceholder;
import velrato.android.common.structure.domain.db.achievement.AchievementQuery;

public final class AchievementWidgetDependencies {

    // Dependencies:

    public AchievementQuery itemLoader;
    AchievementPlaceholder itemTracker;

}
