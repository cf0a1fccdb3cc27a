package velrato.android.common.structure.domain.auth.email;

import rx.Observable;
import rx.functions.Func1;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;

/**
 * Sends the register call of the app's API. The field is set by RegisterRequesterMembersInjector.
 */
public final class RegisterRequester {
    public ApiRequest api;

    /**
     * Emits the server's answer to the registration, a refusal (406, address already in use) too, as AuthApiImpl
     * does for a login.
     */
    public Observable<TimestampedApiResponse> register(String email, String password) {
        return api.executeRequest(new RegisterRequest(email, password)).onErrorReturn(new Func1<Throwable, TimestampedApiResponse>() {
            @Override
            public TimestampedApiResponse call(Throwable error) {
                return new TimestampedApiResponse(((ApiException) error).response);
            }
        });
    }
}
