/*
 * Builds the club search URL from a club id, four map-bound coordinates and any number of service
 * filters.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.api.ApiRequest;

import java.util.ArrayList;

/**
 * Request searching clubs within the given map bounds, filtered by the given club services.
 */
public final class ClubSearchRequest extends ApiRequest {

    public ClubSearchRequest(long id, double northLatitude, double southLatitude, double eastLongitude, double westLongitude, ArrayList<String> clubServices) {

        // Coordinates go in as Java's default double text, so a north latitude of 52.5 becomes
        // north_latitude=52.5.
        String url = BaseApplication.helper.buildApiUrl("club/search", 1,
                "club_id=" + id,
                "north_latitude=" + northLatitude,
                "south_latitude=" + southLatitude,
                "east_longitude=" + eastLongitude,
                "west_longitude=" + westLongitude
        );

        String clubServiceString = "";
        // Each service is appended as its own services[] pair, unencoded. For the list [gym, pool]
        // the tail is &services[]=gym&services[]=pool, and an empty list appends nothing.
        for (int i = 0; i < clubServices.size(); i++) {

            String clubService = clubServices.get(i);
            clubServiceString += "&services[]=" + clubService;
        }

        url += clubServiceString;

        url(url);
    }
}
