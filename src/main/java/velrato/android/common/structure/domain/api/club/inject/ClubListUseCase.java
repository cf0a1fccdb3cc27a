/*
 * Fetches clubs by running a ClubSyncRequest through the inherited ApiRepository fetch. It then
 * turns the response into a list of Club with two mapping steps, first ApiResponseParseFunc and
 * then JsonModelListMapper.
 */
package velrato.android.common.structure.domain.api.club.inject;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.club.request.ClubSyncRequest;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseTypeProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import java.util.List;

import rx.Observable;

/**
 * Gets the list of clubs from the API.
 */
public class ClubListUseCase extends ApiRepository implements ClubListSource {

    /**
     * Both fields are set by ClubListUseCaseMembersInjector; an instance made with new and never
     * injected passes null into the mapping steps of fetch.
     */
    ClubMapper clubStore;
    ClubV0ApiResponseTypeProvider response;

    @Override
    public Observable<List<Club>> fetchClubs() {
        return fetch(new ClubSyncRequest());
    }

    public final Observable<List<Club>> fetch(ClubSyncRequest apiRequest) {
        // The cast picks the ApiRepository overload; without it the call resolves to this method
        // itself and recurses forever.
        return fetch((ApiRequestBuilder) apiRequest)
                .map(new ApiResponseParseFunc<>(response))
                .map(new JsonModelListMapper<>(clubStore));
    }
}
