/*
 * Writes a list of AchievementDefinition items into achievement_definition, one row per item,
 * through ListCountTask. The constructor builds an application component from AppModule.instance
 * and injects itself, so the mapper field is set before use.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class AchievementDefinitionInsert extends ListCountTask<AchievementDefinition> {

    AchievementDefinitionMapper mapper;

    public AchievementDefinitionInsert(List<AchievementDefinition> achievementDefinitions) {
        super(achievementDefinitions);
        // Injection happens inside the constructor, so every instance made with new is already
        // injected.
        ApplicationComponentImpl.builder()
                .appModule(AppModule.instance)
                .build()
                .inject(this);
    }

    @Override
    public final int countItem(AchievementDefinition item) {
        ContentValues values = new ContentValues();
        values.put("ach_id", item.achId);
        values.put("achieved_message", item.achievedMessage);
        // hidden is an INTEGER column, so the boolean is stored as 1 or 0.
        values.put("hidden", item.hidden ? 1 : 0);
        values.put("name", item.name);
        values.put("url_id", item.urlId);
        values.put("thumb", item.thumb);
        values.put("points", item.points);
        values.put("type", item.type);
        values.put("hint", item.hint);
        // replace inserts the row or overwrites one that clashes on the unique ach_id. It returns
        // the row id, or -1 on error, so each item counts 1 on success and 0 on failure.
        return database.replace("achievement_definition", null,
                values) > 0 ? 1 : 0;
    }
}
