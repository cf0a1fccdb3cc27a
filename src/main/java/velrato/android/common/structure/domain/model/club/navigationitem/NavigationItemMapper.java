/*
 * Builds NavigationItem objects from database rows or from API JSON models. In both cases the
 * "pro_only" value is turned into a Visibility first. An unknown value is caught and printed, so
 * that item is dropped instead of failing the whole mapping.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class NavigationItemMapper {

    public NavigationItemMapper() {
    }

    /**
     * Returns null when the row's pro_only value is not a known Visibility, so callers must handle
     * a null item.
     */
    public static NavigationItem fromCursor(Cursor cursor) {
        NavigationItem navigationItem = null;
        NavigationItem.Visibility visibility;
        try {
            // Visibility is decided first, so an unknown value throws before the NavigationItem is
            // built, and navigationItem stays null.
            visibility = NavigationItem.Visibility.fromInt(CursorHelper.getInt(cursor, "pro_only"));
            navigationItem = new NavigationItem(CursorHelper.getInt(cursor, "navigation_item_id"),
                    CursorHelper.getLong(cursor, "club_id"),
                    CursorHelper.getBoolean(cursor, "menu_item_visible"),
                    CursorHelper.getString(cursor, "menu_item_label"),
                    CursorHelper.getInt(cursor, "menu_item_order"),
                    CursorHelper.getString(cursor, "menu_item_icon_android"),
                    CursorHelper.getBoolean(cursor, "menu_item_bottom_divider"),
                    CursorHelper.getBoolean(cursor, "home_screen_visible"),
                    CursorHelper.getString(cursor, "home_screen_label"),
                    CursorHelper.getInt(cursor, "home_screen_order"),
                    CursorHelper.getString(cursor, "home_screen_picture"),
                    CursorHelper.getString(cursor, "item_background_color"),
                    visibility,
                    CursorHelper.getString(cursor, "app_link"),
                    CursorHelper.getString(cursor, "web_link_authentication_method"),
                    CursorHelper.getBoolean(cursor, "deleted"));
        } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility e) {
            e.printStackTrace();
        }

        return navigationItem;
    }

    @NonNull
    public static List<NavigationItem> fromJsonList(List<NavigationItemJsonModel> navigationItemJsonModelList, long clubId) {
        NavigationItem.Visibility visibility;
        NavigationItemJsonModel navigationItemJsonModel;
        List<NavigationItem> navigationItemList = new ArrayList<>();
        for (int i = 0; navigationItemJsonModelList != null && i < navigationItemJsonModelList.size(); i++) {
            navigationItemJsonModel = navigationItemJsonModelList.get(i);
            try {
                visibility = NavigationItem.Visibility.fromInt(navigationItemJsonModel.proOnly);
                // The clubId argument is put into every item, since the JSON models carry no club
                // id. deleted is true only when the JSON value is exactly 1.
                navigationItemList.add(new NavigationItem(navigationItemJsonModel.navigationItemId,
                        clubId,
                        navigationItemJsonModel.menuItemVisible,
                        navigationItemJsonModel.menuItemLabel,
                        navigationItemJsonModel.menuItemOrder,
                        navigationItemJsonModel.menuItemIconAndroid,
                        navigationItemJsonModel.menuItemBottomDivider,
                        navigationItemJsonModel.homeScreenVisible,
                        navigationItemJsonModel.homeScreenLabel,
                        navigationItemJsonModel.homeScreenOrder,
                        navigationItemJsonModel.homeScreenPictureAndroid,
                        navigationItemJsonModel.itemBackgroundColor,
                        visibility,
                        navigationItemJsonModel.androidLink,
                        navigationItemJsonModel.webLinkAuthenticationMethod,
                        navigationItemJsonModel.deleted == 1));
            } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility e) {
                e.printStackTrace();
            }
        }
        return navigationItemList;
    }
}
