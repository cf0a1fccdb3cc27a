/*
 * Wraps the body metric definition list so the shared BaseApiResponse handling can reach it
 * through getItems.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the body metric definitions.
 */
@JsonObject
public class BodyMetricDefinitionApiResponse extends BaseApiResponse<BodyMetricDefinitionJsonModel> {

    @JsonField(name = "result")
    public List<BodyMetricDefinitionJsonModel> results;

    /**
     * Returns the list itself, not a copy; it stays null when no "result" key was read.
     */
    @Override
    public List<BodyMetricDefinitionJsonModel> getItems() {
        return results;
    }
}
