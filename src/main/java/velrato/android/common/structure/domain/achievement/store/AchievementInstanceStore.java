/*
 * Upserts achievement instances into the achievement_instance table as a ListCountTask over a list
 * of models. countItem first tries an UPDATE keyed by ach_id and falls back to an INSERT only when
 * no row changed. It returns 1 when either statement wrote a row and 0 otherwise. The constructor
 * builds an application component and injects the new store, so its injected fields are set as
 * soon as it exists.
 */
package velrato.android.common.structure.domain.achievement.store;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class AchievementInstanceStore extends ListCountTask {
  AchievementInstanceMapper contentMapper;

  @Override public final int countItem(Object model) {
    AchievementInstance achievementInstance = (AchievementInstance) model;
    long achievementId = achievementInstance.achievementId;
    int rowsUpdated = this.database.update("achievement_instance",
        AchievementInstanceMapper.toContentValues(achievementInstance),
        whereClause("ach_id", Long.valueOf(achievementId)),
        whereArgs(Long.valueOf(achievementId)));
    long rowsInserted =
        rowsUpdated > 0 ? rowsUpdated : this.database.insert("achievement_instance", null,
            AchievementInstanceMapper.toContentValues(achievementInstance));
    // SQLiteDatabase.insert returns -1 on failure, and that value maps to 0 here.
    return rowsInserted > 0 ? 1 : 0;
  }

  public AchievementInstanceStore(List data) {
    super(data);
    ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
  }
}
