/*
 * Ties the shared ApiResponseParser to ActivityDefinitionApiResponse by returning its class, with
 * ActivityDefinitionJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

public final class ActivityDefinitionApiResponseProvider extends ApiResponseParser<ActivityDefinitionApiResponse, ActivityDefinitionJsonModel> {

    @Override
    protected final Class<ActivityDefinitionApiResponse> getResponseClass() {
        return ActivityDefinitionApiResponse.class;
    }
}
