/*
 * A DbEntity subclass with no members of its own, built by AchievementTableFactory.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import velrato.android.common.structure.data.db.DbEntity;

public final class AchievementDefinitionTable extends DbEntity {
}
