package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A service a club offers, with its icon and text.
 */
@JsonObject
public class ClubServiceJsonModel {
    @JsonField(name = "icon")
    public String icon;
    @JsonField(name = "service_id")
    public String serviceId;
    @JsonField(name = "text")
    public String text;
}
