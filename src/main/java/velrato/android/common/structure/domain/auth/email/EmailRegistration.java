package velrato.android.common.structure.domain.auth.email;

import rx.Observable;
import rx.functions.Func1;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;

/**
 * Registers a new account with an e-mail address and a password, after which the access screen
 * logs in with the same credentials. A refused registration (for example 406, address already in
 * use) reaches the subscriber as a failed LoginResult carrying the register call's response, and no
 * login is tried. Both fields are set by EmailRegistrationMembersInjector.
 */
public final class EmailRegistration {
    public RegisterRequester registerRequester;
    public AuthApi authApi;

    /**
     * Runs after the registration and logs in with the credentials just registered, if it succeeded.
     */
    public final class LoginWithCredentials implements Func1<TimestampedApiResponse, Observable<LoginResult>> {
        private final String email;
        private final String password;

        public LoginWithCredentials(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        public Observable<LoginResult> call(TimestampedApiResponse registered) {
            return registered.isSuccess() ? authApi.loginWithBasicAuth(email, password) : Observable.just(new LoginResult(null, registered));
        }
    }
}
