/*
 * Binds the generic ApiResponseParser to ActivityApiResponse and ActivityJsonModel by returning
 * the concrete response class, the form of the type that remains available at run time despite
 * erasure.
 */
package velrato.android.common.structure.domain.api.activity.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

public final class ActivityApiResponseClassProvider extends ApiResponseParser<ActivityApiResponse, ActivityJsonModel> {

    @Override
    protected final Class<ActivityApiResponse> getResponseClass() {
        return ActivityApiResponse.class;
    }

}
