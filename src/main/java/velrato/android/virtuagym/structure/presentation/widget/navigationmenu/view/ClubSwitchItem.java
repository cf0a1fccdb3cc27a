/*
 * Holds one club row's display data, which ClubSwitchAdapter reads directly; color is a hex string
 * to which the adapter prepends '#'.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

public final class ClubSwitchItem {

    String imageUrl;
    String color;
    String name;
    String openingHours;
    long id;

    public ClubSwitchItem(long id, String imageUrl, String color, String name, String openingHours) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.color = color;
        this.name = name;
        this.openingHours = openingHours;
    }
}
