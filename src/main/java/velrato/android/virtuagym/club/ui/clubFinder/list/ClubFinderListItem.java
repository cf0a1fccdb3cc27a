/*
 * Holds one club's data for the finder list, copied from a ClubV1JsonModel in the constructor. The
 * list adapter reads the name, address, logo fields and opening hours from it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.model.club.amenity.ClubAmenity;

import java.util.ArrayList;
import java.util.List;

public final class ClubFinderListItem {
    public ClubV1JsonModel clubModel;

	final String name;
    final String address;
    ClubOpeningHours openingHours;

    /**
     * Filled from printLogo. The adapter prefers it over logoPath and uses logoPath only when this
     * is empty.
     */
    final String logoName;
    final String logoPath;

    private final LatLng location;

    private final long clubId;

    private List<ClubAmenity> clubAmenities = new ArrayList<>();

    public ClubFinderListItem(ClubV1JsonModel model) {
        this.clubId = model.clubId;

        this.name = model.name;
        this.logoPath = model.logo;
        this.logoName = model.printLogo;
        this.address = model.streetName;
        // Needs a non-null gpsLocation.
        this.location = new LatLng(Double.valueOf(model.gpsLocation.lat), Double.valueOf(model.gpsLocation.lng));
        // Wraps the opening periods so the adapter can ask whether any exist and what today's
        // hours are.
        this.openingHours = new ClubOpeningHours(model.openingPeriods);
        this.clubModel = model;
	}
}
