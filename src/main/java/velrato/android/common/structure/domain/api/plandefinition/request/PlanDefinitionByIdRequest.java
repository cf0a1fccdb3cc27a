/*
 * Builds the request path for one plan definition from its plan id.
 */
package velrato.android.common.structure.domain.api.plandefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.DeleteRequestBuilder;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public final class PlanDefinitionByIdRequest extends DeleteRequestBuilder {

    public PlanDefinitionByIdRequest(PlanDefinition planDefinition) {
        this.planDefinition = planDefinition;
    }

    /**
     * Must be non-null by the time getPath runs, because its planId is read there.
     */
    private PlanDefinition planDefinition;

    @Override
    protected String getPath() {
        // appendPath adds the id as one encoded path segment, so planId 42 gives
        // plan/definition/42.
        return Uri.parse("plan/definition")
                .buildUpon()
                .appendPath(String.valueOf(planDefinition.planId)).build().toString();
    }
}
