package velrato.android.common.structure.data.api.service;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;

import java.util.List;

import rx.Observable;

/**
 * A repository that passes incoming {@link ApiRequestBuilder}s on to the injected {@link ApiRequest} service.
 */
public class ApiRepository {

    /**
     * The service which is responsible for requesting the actual API endpoints.
     */
    ApiRequest service;

    /**
     * Call the API with the given request details.
     *
     * @param api The constructed API call details.
     * @return The emitter that outputs the response of the API.
     */
    public final Observable<TimestampedApiResponse> fetch(ApiRequestBuilder api) {
        // The service field stays null until ApiRepositoryMembersInjector has run, so calling
        // fetch on an uninjected instance throws NullPointerException.
        return service.executeRequest(api);
    }

    /**
     * Combines a number of {@link Observable}s that each emit a count into one {@link Observable} that emits a {@link Number}.
     *
     * @param listSubscriptions The list of {@link Observable}s that each can emit a count.
     * @return An emitter of the combined count of the given list.
     */
    @NonNull
    public static Observable<Number> combine(List<Observable<Integer>> listSubscriptions) {
        // Static, so it needs no injected service. The same list reference goes to
        // ListSizeEmitter, which decides how the counts are combined.
        return Observable.create(new ListSizeEmitter(listSubscriptions));
    }
}
