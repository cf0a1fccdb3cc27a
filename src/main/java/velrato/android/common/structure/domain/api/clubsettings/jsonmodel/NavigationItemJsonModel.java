/*
 * Holds one navigation entry as read by its mapper; each field is tied to the snake_case key of
 * the same name.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class NavigationItemJsonModel {
    @JsonField
    public String androidLink;

    /**
     * This is an int, not a boolean; the mapper turns JSON true into 1 and false into 0.
     */
    @JsonField
    public int deleted;

    @Nullable
    @JsonField
    public String homeScreenLabel;

    @JsonField
    public int homeScreenOrder;

    @Nullable
    @JsonField
    public String homeScreenPictureAndroid;

    @Nullable
    @JsonField
    public String homeScreenPictureIos;

    @JsonField
    public boolean homeScreenVisible;

    @JsonField
    public String iosLink;

    @JsonField
    public String itemBackgroundColor;

    @JsonField
    public boolean menuItemBottomDivider;

    @Nullable
    @JsonField
    public String menuItemIconAndroid;

    @Nullable
    @JsonField
    public String menuItemLabel;

    @JsonField
    public int menuItemOrder;

    @JsonField
    public boolean menuItemVisible;

    @JsonField
    public long navigationItemId;

    /**
     * This is also an int, read the same way as deleted.
     */
    @JsonField
    public int proOnly;

    @JsonField
    public String webLinkAuthenticationMethod;
}
