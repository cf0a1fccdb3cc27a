/*
 * Same envelope as the v0 club response, but its list holds ClubV1JsonModel items.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the clubs (API v1).
 */
@JsonObject
public class ClubV1ApiResponse extends BaseApiResponse<ClubV1JsonModel> {

    @JsonField(name = "result")
    public List<ClubV1JsonModel> result;

    /**
     * Returns the parsed list unchanged, or null when no "result" key was read.
     */
    @Override
    public List<ClubV1JsonModel> getItems() {
        return result;
    }
}
