package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseType;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

/**
 * Fetches body metric definitions; carries the parser and mapper its caller applies. Both are set
 * by BodyMetricDefinitionApiMembersInjector.
 */
public final class BodyMetricDefinitionApi extends ApiRepository {

    public BodyMetricDefinitionApiResponseType responseType;

    public BodyMetricDefinitionMapper mapper;
}
