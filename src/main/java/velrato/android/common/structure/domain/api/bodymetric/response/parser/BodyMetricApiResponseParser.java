/*
 * Binds the generic ApiResponseParser to the body metric response shape. Its only member returns
 * BodyMetricApiResponseJsonModel as the class to parse into.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

public final class BodyMetricApiResponseParser extends ApiResponseParser<BodyMetricApiResponseJsonModel, BodyMetricJsonModel>{
    @Override
    protected final Class<BodyMetricApiResponseJsonModel> getResponseClass() {
        return BodyMetricApiResponseJsonModel.class;
    }
}
