package velrato.android.common.model;

/**
 * A club as stored in the local club table, one field per column that is read back.
 */
public class ClubModel {
    public String name;
    public String description;
    public String hours;
    public String hoursNotes;
    public String email;
    public String phone;
    public String website;
    public String location;
    public String formattedAddress;
    public String classesLink;
    public String facebookPage;
    public String clubInfoCoverImage;
    public int portalGroupId;
    /** The club's services as stored, a JSON list. */
    public String services;
}
