/*
 * Holds the home-screen display settings; the mapper reads each field from the snake_case key of
 * the same name, such as items_per_row for itemsPerRow.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CustomHomeScreenSettingsJsonModel {
    @JsonField
    public String backgroundColor;

    @JsonField
    public String homescreenItemsShape;

    @JsonField
    public String horizontalTextAlignment;
    @JsonField
    public int itemsPerRow;

    @JsonField
    public boolean textShadowEnabled;
}
