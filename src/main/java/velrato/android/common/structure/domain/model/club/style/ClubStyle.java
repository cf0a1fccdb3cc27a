package velrato.android.common.structure.domain.model.club.style;

/**
 * Holds one club's home-screen appearance as immutable values. It is built by
 * ClubAppSettingsMapper from JSON settings and by ClubStyleMapper from a database row.
 */
public final class ClubStyle {

    public final long clubId;
    public final String backgroundColor;
    public final int itemsPerRow;
    public final String horizontalTextAlignment;
    public final boolean textShadowEnabled;
    public final String shape;

    public ClubStyle(long clubId, String backgroundColor, int itemsPerRow, String horizontalTextAlignment, boolean textShadowEnabled, String shape) {
        this.clubId = clubId;
        this.backgroundColor = backgroundColor;
        this.itemsPerRow = itemsPerRow;
        this.horizontalTextAlignment = horizontalTextAlignment;
        this.textShadowEnabled = textShadowEnabled;
        this.shape = shape;
    }
}
