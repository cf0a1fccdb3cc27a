/*
 * Empty final subclass of DbEntity that adds no fields or behavior.
 */
package velrato.android.common.structure.domain.achievement;

import velrato.android.common.structure.data.db.DbEntity;

public final class AchievementInstanceTable extends DbEntity {
}
