package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The app settings of one club: its custom home screen style and its navigation items.
 */
@JsonObject
public class ClubAppSettingsJsonModel {
    @JsonField(name = "club_id")
    public long clubId;

    @JsonField(name = "custom_homescreen_settings")
    public CustomHomeScreenSettingsJsonModel customHomeScreenSettings;

    @JsonField(name = "navigation_items")
    public List<NavigationItemJsonModel> navigationItems;
}
