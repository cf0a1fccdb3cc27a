/*
 * Unwraps the body metric list from the API response. getItems returns the list parsed from
 * "result" so that code working with BaseApiResponse can reach the entries.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the body metric entries.
 */
@JsonObject
public class BodyMetricApiResponseJsonModel extends BaseApiResponse<BodyMetricJsonModel> {

    /**
     * Left null when "result" is absent from the response.
     */
    @JsonField(name = "result")
    public List<BodyMetricJsonModel> result;

    @Override
    public List<BodyMetricJsonModel> getItems() {
        // The same list the parser filled, so it may be null or empty.
        return result;
    }
}
