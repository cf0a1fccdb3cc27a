/*
 * Specializes the generic ApiResponseParser for body metric definitions: responses parse into
 * BodyMetricDefinitionApiResponse and its elements use BodyMetricDefinitionJsonModel.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

public final class BodyMetricDefinitionApiResponseType extends ApiResponseParser<BodyMetricDefinitionApiResponse, BodyMetricDefinitionJsonModel> {

    @Override
    protected final Class<BodyMetricDefinitionApiResponse> getResponseClass() {
        return BodyMetricDefinitionApiResponse.class;
    }
}
