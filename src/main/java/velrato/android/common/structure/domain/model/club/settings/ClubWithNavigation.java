package velrato.android.common.structure.domain.model.club.settings;

import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import java.util.List;

/**
 * A club's app settings: its home screen style and its navigation items, all for the club id.
 */
public class ClubWithNavigation {
    public final long id;
    public final ClubStyle style;
    public final List<NavigationItem> navigationItems;

    public ClubWithNavigation(long id, ClubStyle style, List<NavigationItem> navigationItems) {
        this.id = id;
        this.style = style;
        this.navigationItems = navigationItems;
    }
}
