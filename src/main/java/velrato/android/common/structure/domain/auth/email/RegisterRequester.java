package velrato.android.common.structure.domain.auth.email;

import rx.Observable;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;

/**
 * Sends the register call of the app's API. The field is set by RegisterRequesterMembersInjector.
 */
public final class RegisterRequester {
    public ApiRequest api;

    /**
     * Emits the server's answer to the registration; a refusal arrives as an ApiException.
     */
    public Observable<TimestampedApiResponse> register(String email, String password) {
        return api.executeRequest(new RegisterRequest(email, password));
    }
}
