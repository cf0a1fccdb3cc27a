/*
 * Wraps a response whose "result" key holds one club object rather than a list.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

/**
 * Response envelope whose "result" is a single club.
 */
@JsonObject
public class ClubSearchApiResponse extends BaseApiResponse<ClubV1JsonModel> {

    /**
     * getItems is not overridden here, unlike in the list envelopes beside it.
     */
    @JsonField(name = "result")
    public ClubV1JsonModel result;
}
