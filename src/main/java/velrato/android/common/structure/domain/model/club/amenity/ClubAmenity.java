package velrato.android.common.structure.domain.model.club.amenity;

/**
 * An amenity a club offers, as listed with a club in the club finder. The finder's list item only
 * holds a list of these; nothing reads their members.
 */
public final class ClubAmenity {
}
