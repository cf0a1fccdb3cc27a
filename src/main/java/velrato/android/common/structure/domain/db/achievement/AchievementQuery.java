/*
 * Loads every non-deleted achievement as an Rx Observable list, ordered from most recently
 * achieved. Each row joins an achievement_instance to its achievement_definition on ach_id, and
 * the injected AchievementCursorMapper turns rows into Achievement objects through
 * CursorListMapper.
 */
package velrato.android.common.structure.domain.db.achievement;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.model.achievement.AchievementCursorMapper;
import rx.Observable;

public final class AchievementQuery extends DatabaseRepository {

    /**
     * Set by AchievementQueryMembersInjector and handed to CursorListMapper, so it must be present
     * before loadAchievements runs.
     */
    AchievementCursorMapper mapper;

    /** The same as {@link #loadAchievements()}. */
    public Observable<List<Achievement>> load() {
        return loadAchievements();
    }

    public Observable<List<Achievement>> loadAchievements() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.parts.add(
                "SELECT d.*, i.* FROM achievement_instance i "
                        + "INNER JOIN achievement_definition d ON i.ach_id = d.ach_id "
                        + "WHERE i.deleted = 0 ORDER BY i.timestamp_achieved DESC");
        QueryBuilder.Query query = queryBuilder.build();
        // CursorQueryTask wraps the built query as an observable, and its cursor output is mapped
        // into a list of Achievement objects.
        return new CursorQueryTask(query)
                .observe()
                .map(new CursorListMapper<>(mapper));
    }
}
