/*
 * Tells the generic ApiResponseParser which concrete class to use for plan-definition responses,
 * binding its type parameters to that response and its PlanDefinitionJsonModel items.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

public final class PlanDefinitionResponseClassProvider extends ApiResponseParser<PlanDefinitionApiResponse, PlanDefinitionJsonModel> {
    @Override
    protected final Class<PlanDefinitionApiResponse> getResponseClass() {
        return PlanDefinitionApiResponse.class;
    }
}
