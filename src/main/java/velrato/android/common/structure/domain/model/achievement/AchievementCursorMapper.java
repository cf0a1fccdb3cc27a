/*
 * Builds an Achievement from one cursor row by handing that same row to two mappers, one producing
 * the progress record and one the definition. The two mapper fields are filled by the members
 * injector, not the constructor, so they stay null until injection has run.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

public final class AchievementCursorMapper extends Mappers implements Mappers.CursorMapper {
    AchievementInstanceMapper achievementType;

    AchievementDefinitionMapper achievementUser;

    public AchievementCursorMapper() {
    }

    @Override
    public final Object fromCursor(Cursor cursor) {
        // Both mappers read the same row, so the query behind the cursor must return progress and
        // definition columns together.
        AchievementInstance progress = achievementType.fromCursor(cursor);
        AchievementDefinition definition = achievementUser.fromCursor(cursor);

        return new Achievement(progress, definition);
    }
}
