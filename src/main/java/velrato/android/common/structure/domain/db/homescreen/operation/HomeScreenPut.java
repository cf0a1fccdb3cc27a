/*
 * Writes club home screen styles into custom_home_screen_settings, one row per ClubStyle, with the
 * shadow flag stored as 1 or 0.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import android.content.ContentValues;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.component.ApplicationComponentImpl;

public final class HomeScreenPut extends ListCountTask<ClubStyle> {

    @Inject ClubStyleMapper settings;

    @Override
    public int countItem(ClubStyle model) {
        ContentValues values = new ContentValues();
        values.put("club_id", model.clubId);
        values.put("background_color", model.backgroundColor);
        values.put("items_per_row", model.itemsPerRow);
        values.put("horizontal_text_alignment", model.horizontalTextAlignment);
        values.put("text_shadow_enabled", model.textShadowEnabled ? 1 : 0);
        values.put("shape", model.shape);
        // Because club_id is unique, replace overwrites an existing row for the same club; a
        // successful write counts 1 and a -1 result counts 0.
        return database.replace("custom_home_screen_settings", null, values) > 0 ? 1 : 0;
    }

    public HomeScreenPut(List<ClubStyle> models) {
        super(models);
        // Each construction builds a new application component and injects this task with it, so
        // settings is set before the constructor returns without any outside injection call.
        ApplicationComponentImpl.builder().appModule(Injector.applicationModule).build().inject(this);
    }
}
