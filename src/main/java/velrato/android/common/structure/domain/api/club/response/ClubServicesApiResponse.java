package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

/**
 * Response whose "result" array holds the services a club offers.
 */
@JsonObject
public class ClubServicesApiResponse {

    @JsonField(name = "result")
    public List<ClubServiceJsonModel> result;
}
