package velrato.android.common.structure.domain.api.activitydefinition.service;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseProvider;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

import rx.Observable;

/**
 * Downloads activity definitions. The parser and mapper are set by the members injector.
 */
public final class ActivityDefinitionService extends ApiRepository {

    public ActivityDefinitionApiResponseProvider response;

    public ActivityDefinitionCursorMapper mapper;

    /**
     * Fetches the request and turns its "result" array into activity definitions; definitions that
     * do not map are left out by the mapper.
     */
    public final Observable<List<ActivityDefinition>> getActivityDefinitions(ApiRequestBuilder request) {
        return fetch(request).map(new ApiResponseParseFunc(response)).map(new JsonModelListMapper(mapper));
    }
}
