package velrato.android.common.structure.domain.model.club.appsettings;

import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.settings.ClubWithNavigation;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import java.util.List;

/**
 * The settings that ClubAppSettingsMapper builds; the same thing as {@link ClubWithNavigation},
 * which the settings sync stores.
 */
public final class ClubAppSettings extends ClubWithNavigation {
    public ClubAppSettings(long clubId, ClubStyle style, List<NavigationItem> navigationItems) {
        super(clubId, style, navigationItems);
    }
}
