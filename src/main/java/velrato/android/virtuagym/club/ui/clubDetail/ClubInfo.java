/*
 * Holds a club's details for the detail screen and can be built from a stored ClubModel or from an
 * API ClubV1JsonModel. The stored form keeps hours and services as JSON text, which is parsed here
 * with LoganSquare. A parse error is printed and leaves that list empty. A club from the database
 * keeps clubId at -1 and leaves location and logo null, while the API constructor sets all three.
 * The has* checks treat both null and empty text as absent.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.model.ClubModel;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.model.club.service.ClubService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fenterix.android.common.flags.CharSequenceUtils;

public final class ClubInfo {
    /**
     * Starts empty, and each constructor appends to it; the adapter shows entry i at list position
     * i + 1.
     */
    public List<ClubService> services = new ArrayList<>();

    public final String name;
    public LatLng location;
    /** The club's logo file from the API, null for a club from the database. */
    public String logo;
    final String address;
    final String schedule;
    final String email;
    final String phone;
    final String website;
    public final String description;
    final String openingNotes;
    final String facebookPage;
    ClubOpeningHours openingPeriods;

    /**
     * The database constructor keeps -1, and the adapter uses that value to choose whether the
     * schedule row may show.
     */
    long clubId = -1;

    /**
     * Club info based on ClubModel (A model from the db)
     */
    public ClubInfo(ClubModel club) {
        this.schedule = club.classesLink;
        this.email = club.email;
        // description holds the club's cover-image value, not a text description.
        this.description = club.clubInfoCoverImage;
        this.address = club.formattedAddress;
        this.website = club.website;
        this.phone = club.phone;
        this.name = club.name;
        this.openingNotes = club.hoursNotes;
        this.facebookPage = club.facebookPage;

        // Starts as an empty list, so ClubOpeningHours still gets a list when hours is blank or
        // fails to parse.
        List<ClubOpeningPeriodJsonModel> openingPeriods = new ArrayList<>();

        if (CharSequenceUtils.hasText(club.hours)) {
            try {
                // If parsing throws, the assignment never happens and the empty list from above is
                // kept.
                openingPeriods = LoganSquare.parseList(club.hours, ClubOpeningPeriodJsonModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (CharSequenceUtils.hasText(club.services)) {
            try {
                // parseList throws before the loop runs, so a bad services string adds no services
                // at all.
                List<ClubServiceJsonModel> list = LoganSquare.parseList(club.services, ClubServiceJsonModel.class);
                for (int i = 0; i < list.size(); i++) {
                    services.add(new ClubService(list.get(i)));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        this.openingPeriods = new ClubOpeningHours(openingPeriods);
    }

    /**
     * Club info based on ClubV1JsonModel (A model from the API)
     */
    public ClubInfo(ClubV1JsonModel clubV1JsonModel) {
        clubId = clubV1JsonModel.clubId;
        name = clubV1JsonModel.name;
        email = clubV1JsonModel.email;
        phone = clubV1JsonModel.phone;
        website = clubV1JsonModel.website;
        address = clubV1JsonModel.formattedAddress;
        // gpsLocation must be non-null here, or this constructor throws.
        location = new LatLng(Double.valueOf(clubV1JsonModel.gpsLocation.lat), Double.valueOf(clubV1JsonModel.gpsLocation.lng));
        schedule = clubV1JsonModel.classesLink;
        description = clubV1JsonModel.clubInfoCoverImage;
        openingNotes = clubV1JsonModel.openingNotes;
        facebookPage = clubV1JsonModel.fbPage;
        logo = clubV1JsonModel.logo;
        openingPeriods = new ClubOpeningHours(clubV1JsonModel.openingPeriods);

        // A null services list leaves the list empty.
        if (clubV1JsonModel.services != null) {
            for (int i = 0; i < clubV1JsonModel.services.size(); i++) {
                services.add(new ClubService(clubV1JsonModel.services.get(i)));
            }
        }
    }

    public boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public boolean hasWebsite() {
        return !TextUtils.isEmpty(website);
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }
}
