/*
 * Writes navigation items into the navigation_item table, one row per item, and replaces any row
 * that conflicts on a unique key. The list goes to ListCountTask at construction. countItem turns
 * one item into a row of column values and reports 1 if the row was written or 0 if it was not.
 * The constructor injects its own fields through a freshly built application component.
 */
package velrato.android.common.structure.domain.navigationitem;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class NavigationItemInsert extends ListCountTask<NavigationItem> {
    /**
     * Set by NavigationItemInsertInjector.injectMembers.
     */
    NavigationItemMapper itemConverter;

    public NavigationItemInsert(List<NavigationItem> list) {
        super(list);
        // Builds a new component from the shared AppModule instance on each construction and asks
        // it to inject this object's fields before the task is used.
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    @Override
    public final int countItem(NavigationItem input) {
        NavigationItem item = input;
        SQLiteDatabase db = this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("navigation_item_id", Long.valueOf(item.navigationItemId));
        contentValues.put("club_id", Long.valueOf(item.clubId));
        // Booleans are stored as SQLite integers, true as 1 and false as 0. The bottom divider,
        // home screen visibility and deleted flags follow the same rule.
        contentValues.put("menu_item_visible", Integer.valueOf(item.menuItemVisible ? 1 : 0));
        contentValues.put("menu_item_label", item.menuItemLabel);
        contentValues.put("menu_item_order", Integer.valueOf(item.menuItemOrder));
        contentValues.put("menu_item_icon_android", item.menuItemIconAndroid);
        contentValues.put("menu_item_bottom_divider", Integer.valueOf(item.menuItemBottomDivider ? 1 : 0));
        contentValues.put("home_screen_visible", Integer.valueOf(item.homeScreenVisible ? 1 : 0));
        contentValues.put("home_screen_label", item.homeScreenLabel);
        contentValues.put("home_screen_order", Integer.valueOf(item.homeScreenOrder));
        contentValues.put("home_screen_picture", item.homeScreenPicture);
        contentValues.put("item_background_color", item.itemBackgroundColor);
        // proOnly is stored as its numeric value field, not as an object or name.
        contentValues.put("pro_only", Integer.valueOf(item.proOnly.value));
        contentValues.put("app_link", item.appLink);
        contentValues.put("web_link_authentication_method", item.webLinkAuthenticationMethod);
        contentValues.put("deleted", Integer.valueOf(item.deleted ? 1 : 0));
        // SQLiteDatabase.replace returns the new row id, or -1 on error. So a successful write
        // gives 1 and a failure gives 0.
        return db.replace("navigation_item", null, contentValues) > 0 ? 1 : 0;
    }
}
