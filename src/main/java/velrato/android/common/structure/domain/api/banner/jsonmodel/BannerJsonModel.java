package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A content banner as the API sends it; dates are in seconds.
 */
@JsonObject
public class BannerJsonModel {
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "description")
    public String description;
    @JsonField(name = "image")
    public String image;
    @JsonField(name = "button_text")
    public String buttonText;
    @JsonField(name = "link")
    public String link;
    @JsonField(name = "start_date")
    public Long startDate;
    @JsonField(name = "end_date")
    public Long endDate;
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "target")
    public String target;
    @JsonField(name = "deleted")
    public int deleted;
    @JsonField(name = "timestamp_edit")
    public long timestampEdit;
    @JsonField(name = "timestamp_create")
    public long timestampCreate;
    /** The club the banner belongs to; the home screen shows the banners of the user's club. */
    @JsonField(name = "club_id")
    public Long clubId;
}
