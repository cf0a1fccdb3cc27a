/*
 * Wraps the v0 club list so BaseApiResponse handling can reach it through getItems.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the clubs (API v0).
 */
@JsonObject
public class ClubV0ApiResponse extends BaseApiResponse<ClubV0JsonModel> {

    @JsonField(name = "result")
    public List<ClubV0JsonModel> result;

    /**
     * Returns the parsed list as is, or null when the response had no "result" key.
     */
    @Override
    public List<ClubV0JsonModel> getItems() {
        return result;
    }
}
