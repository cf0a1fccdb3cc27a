package velrato.android.common.structure.domain.model.banner;

import velrato.android.common.structure.data.units.DateTime;

/**
 * A club banner as the "banner" table stores it. The API's link type becomes the app link (for
 * example "pro") and its target the app link's data. A missing validity bound is null (open-ended).
 */
public final class BannerModel {
    public final long id;
    public final String title;
    public final String description;
    public final String image;
    public final String buttonText;
    public final String link;
    public final DateTime validFrom;
    public final DateTime validTill;
    public final String appLink;
    public final String appLinkData;
    public final String target;
    public final boolean deleted;
    public final DateTime modified;
    public final DateTime created;
    /** The club the banner belongs to; null when the source did not say. */
    public Long clubId;

    public BannerModel(long id, String title, String description, String image, String buttonText, String link,
                       DateTime validFrom, DateTime validTill, String type, String target, boolean deleted,
                       DateTime modified, DateTime created) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.buttonText = buttonText;
        this.link = link;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.appLink = type;
        this.appLinkData = target;
        this.target = target;
        this.deleted = deleted;
        this.modified = modified;
        this.created = created;
    }
}
