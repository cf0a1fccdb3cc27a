/*
 * Turns a list of club app-settings JSON models into ClubAppSettings domain objects, one per model
 * and in the same order. For each model it copies the home-screen settings into a ClubStyle and
 * builds the navigation items through NavigationItemMapper's static fromJsonList. Both results are
 * tagged with the model's club id.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsMapper extends Mappers implements Mappers.JsonListMapper<ClubAppSettingsJsonModel, ClubAppSettings> {
    ClubStyleMapper styleMapper;
    NavigationItemMapper navigationItemMapper;

    @Override
    public final List<ClubAppSettings> mapList(List<ClubAppSettingsJsonModel> jsonModels) {
        // An empty input gives an empty list. A null list, or a model whose
        // customHomeScreenSettings is null, throws NullPointerException when it is dereferenced.
        List<ClubAppSettings> toReturn = new ArrayList<>();
        for (ClubAppSettingsJsonModel jsonModel : jsonModels) {
            long clubId = jsonModel.clubId;

            CustomHomeScreenSettingsJsonModel homeScreenSettings = jsonModel.customHomeScreenSettings;

            // The style is built inline from the JSON fields rather than through styleMapper. For
            // example, a model with clubId 7 yields a ClubStyle whose clubId is 7.
            ClubStyle style = new ClubStyle(clubId, homeScreenSettings.backgroundColor, homeScreenSettings.itemsPerRow, homeScreenSettings.horizontalTextAlignment,
                    homeScreenSettings.textShadowEnabled, homeScreenSettings.homescreenItemsShape);
            // The clubId is passed along so every navigation item is tied to the same club as its
            // style.
            List<NavigationItem> navigationItems = NavigationItemMapper.fromJsonList(jsonModel.navigationItems, clubId);
            toReturn.add(new ClubAppSettings(clubId, style, navigationItems));
        }

        return toReturn;
    }
}
