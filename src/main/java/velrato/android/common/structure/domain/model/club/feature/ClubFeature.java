/*
 * Records whether one feature type is enabled for a club. The clubId and enabled flag are final,
 * but type can be reassigned.
 */
package velrato.android.common.structure.domain.model.club.feature;

public final class ClubFeature {
    public final long clubId;
    public final boolean enabled;
    public ClubFeatureType type;

    public ClubFeature(ClubFeatureType type, long clubId, boolean enabled) {
        this.type = type;
        this.clubId = clubId;
        this.enabled = enabled;
    }
}
