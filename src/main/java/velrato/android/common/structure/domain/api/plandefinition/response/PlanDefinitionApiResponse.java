/*
 * Wraps the plan definition list so the shared BaseApiResponse handling can reach it through
 * getItems.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the plan definitions.
 */
@JsonObject
public class PlanDefinitionApiResponse extends BaseApiResponse<PlanDefinitionJsonModel> {

    @JsonField(name = "result")
    public List<PlanDefinitionJsonModel> result;

    /**
     * Returns the parsed list as is, not a copy; it is null when no "result" key was read.
     */
    @Override
    public List<PlanDefinitionJsonModel> getItems() {
        return result;
    }
}
