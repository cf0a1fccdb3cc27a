package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * GPS position of a club, as sent by the API (strings).
 */
@JsonObject
public class ClubLocationJsonModel {
    @JsonField(name = "lat")
    public String lat;
    @JsonField(name = "lng")
    public String lng;
}
