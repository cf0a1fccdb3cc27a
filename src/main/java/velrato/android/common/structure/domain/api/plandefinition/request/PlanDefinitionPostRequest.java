/*
 * Sends a prepared plan definition body to the fixed path plan/definition through the PUT request
 * base class.
 */
package velrato.android.common.structure.domain.api.plandefinition.request;

import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.domain.api.plandefinition.json.PlanDefinitionJson;

import org.json.JSONObject;

public final class PlanDefinitionPostRequest extends PutRequestBuilder {

    public PlanDefinitionPostRequest(PlanDefinitionJson json) {
        this.json = json;
    }

    private PlanDefinitionJson json;

    @Override
    protected String getPath() {
        return "plan/definition";
    }

    @Override
    protected JSONObject getJson() {
        // Returns the same object given to the constructor, so any changes made to it before the
        // request is built show up in the body.
        return json;
    }
}
