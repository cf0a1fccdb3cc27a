/*
 * Immutable wrapper holding one navigation menu entry.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

public final class MenuItemModel {
    public final MenuItem2 menuItem;

    public MenuItemModel(MenuItem2 menuItem) {
        this.menuItem = menuItem;
    }
}
