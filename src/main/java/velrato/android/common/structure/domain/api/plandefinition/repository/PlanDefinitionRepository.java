/*
 * Fetches plan definitions through the inherited ApiRepository fetch and returns them as RxJava
 * Observables. One call returns the raw timestamped response for a single plan. The other runs any
 * GET request, parses the response with the injected response class provider, then maps the
 * resulting JSON models to PlanDefinition objects with the injected mapper. Both fields are set by
 * the members injector after construction.
 */
package velrato.android.common.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.plandefinition.request.PlanDefinitionByIdRequest;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseClassProvider;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

import rx.Observable;

public final class PlanDefinitionRepository extends ApiRepository {

    /**
     * Set by injectMembers and null before it runs. getPlanDefinitions hands this to the list
     * mapper.
     */
    PlanDefinitionMapper planMapper;

    /**
     * Set by injectMembers. It supplies the response class that ApiResponseParseFunc parses into.
     */
    PlanDefinitionResponseClassProvider response;

    /**
     * Sends the request addressed to plan/definition/<planId> and returns the response unparsed.
     */
    public Observable<TimestampedApiResponse> getPlanDefinition(PlanDefinition planDefinition) {
        return fetch(new PlanDefinitionByIdRequest(planDefinition));
    }

    public Observable<List<PlanDefinition>> getPlanDefinitions(GetRequestBuilder getRequestBuilder) {
        // The maps run in order on each emitted response: first parse the raw response, then
        // convert the parsed models to a list of PlanDefinition.
        return fetch((ApiRequestBuilder) getRequestBuilder).map(new ApiResponseParseFunc(response)).map(new JsonModelListMapper(planMapper));
    }
}
